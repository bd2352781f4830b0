package app.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds the banner row's root; TaskBannerDelegate puts the banner view into its container.
 */
class TaskBannerViewHolder(view: View) : RecyclerView.ViewHolder(view)
