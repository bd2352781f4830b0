/*
 * Holds a TaskTopH5Binding whose root serves as the row's item view.
 */
package app.adapter

import androidx.recyclerview.widget.RecyclerView
import com.lorvoza.lang.movie.databinding.TaskTopH5Binding

class TaskTopH5ViewHolder(val binding: TaskTopH5Binding) : RecyclerView.ViewHolder(binding.root)
