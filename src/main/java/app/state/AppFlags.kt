package app.state

/** App-wide switches; nothing sets [hideRightDialog] yet, so the main screen's floating panel shows. */
object AppFlags {
    var hideRightDialog = false
}
