package app.adapter

import android.graphics.drawable.Drawable
import android.view.View

/**
 * One tab of the main screen's bottom bar: its title and icon, an optional badge view shown in the
 * tab's bubble container, and whether its red dot shows.
 */
class ChannelTabItem(
    val title: String,
    val icon: Drawable?,
    val badgeView: View? = null,
    var showDot: Boolean = false,
)
