/*
 * Wraps a home rank row binding so an adapter can reach its views.
 */
package app.adapter

import androidx.recyclerview.widget.RecyclerView

import com.lorvoza.lang.movie.databinding.HomeRankItemBinding

class RankItemHolder(val binding: HomeRankItemBinding) : RecyclerView.ViewHolder(binding.getRoot())
