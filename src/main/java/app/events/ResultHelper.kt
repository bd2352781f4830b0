package app.events

import api.ResultCallback

/**
 * State shared by the home pop-ups and the flows that open them.
 */
object ResultHelper {
    /** The rating prompt is on screen. */
    var scoreDialogShowing = false

    /** The feedback dialog is on screen. */
    var feedbackShowing = false

    /** Told when the rating prompt closes without being shown. */
    var pendingCallback: ResultCallback? = null

    /** A deep link asked for the retain offer; [templateId] names its template. */
    var detainmentFlag = false
    var templateId = 0

    /** A deep link asked to grant a task reward; [grantTaskValue] is its value. */
    var grantTaskPending = false
    var grantTaskValue = 0

    var pending = false
    var rewardPending = false
    var needNotificationPrompt = false
    var debugFlag = false
    var interval = 0
}
