/*
 * A list row holder keeping its HomeTabOtherBinding for direct view access.
 */
package app.adapter

import androidx.recyclerview.widget.RecyclerView
import com.lorvoza.lang.movie.databinding.HomeTabOtherBinding

class HomeTabOtherViewHolder(val binding: HomeTabOtherBinding) : RecyclerView.ViewHolder(binding.root)
