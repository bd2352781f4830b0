/*
 * Holds a TaskMoreViewBinding whose root serves as the row's item view.
 */
package app.adapter

import androidx.recyclerview.widget.RecyclerView
import com.lorvoza.lang.movie.databinding.TaskMoreViewBinding

class TaskMoreViewHolder(val binding: TaskMoreViewBinding) : RecyclerView.ViewHolder(binding.root)
