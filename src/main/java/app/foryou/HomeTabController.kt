package app.foryou

import androidx.recyclerview.widget.RecyclerView

/** The home tab host as its section pages see it: it follows the scroll of the page shown. */
interface HomeTabController {
    fun attachTo(recyclerView: RecyclerView)
}
