package app.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The rank list's header row; nothing in it changes per position. */
class RankHeadViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
