/*
 * Holds a TaskHeadSignViewBinding so a task-list row can reach its child views.
 */
package app.adapter

import androidx.recyclerview.widget.RecyclerView
import com.lorvoza.lang.movie.databinding.TaskHeadSignViewBinding

class TaskHeadSignViewHolder(val binding: TaskHeadSignViewBinding) : RecyclerView.ViewHolder(binding.root)
