package lifecycle

/** The app's count of started activities, and whether it has come to the foreground before. */
object ActivityCounter {
    var startedCount = 0
    var hasLaunched = false
}
