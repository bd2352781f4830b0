/*
 * Keeps a retain row binding so its views can be bound.
 */
package app.adapter

import androidx.recyclerview.widget.RecyclerView

import com.lorvoza.lang.movie.databinding.RetainItemBinding

class RetainItemHolder(val binding: RetainItemBinding) : RecyclerView.ViewHolder(binding.getRoot())
