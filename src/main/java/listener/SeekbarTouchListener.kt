package listener

/** Told when the user starts and stops dragging a player's seek bar. */
interface SeekbarTouchListener {

    fun onStartSeekbarTouch() {
    }

    fun onStopSeekbarTouch() {
    }
}
