/*
 * Holds a TaskHeadViewBinding whose root serves as the row's item view.
 */
package app.adapter

import androidx.recyclerview.widget.RecyclerView
import com.lorvoza.lang.movie.databinding.TaskHeadViewBinding

class TaskHeadViewHolder(val binding: TaskHeadViewBinding) : RecyclerView.ViewHolder(binding.root)
