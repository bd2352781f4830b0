/*
 * A task list row holder keeping its TaskDefaultViewBinding for view access.
 */
package app.adapter

import androidx.recyclerview.widget.RecyclerView
import com.lorvoza.lang.movie.databinding.TaskDefaultViewBinding

class TaskDefaultViewHolder(val binding: TaskDefaultViewBinding) : RecyclerView.ViewHolder(binding.root)
