package adapter

/** Told which tab of the main screen's bottom bar the user picked. */
interface OnItemClickListener {

    fun selectTab(position: Int)
}
