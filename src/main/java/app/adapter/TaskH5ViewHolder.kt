/*
 * Holds a TaskH5AdViewBinding whose root serves as the row's item view.
 */
package app.adapter

import androidx.recyclerview.widget.RecyclerView
import com.lorvoza.lang.movie.databinding.TaskH5AdViewBinding

class TaskH5ViewHolder(val binding: TaskH5AdViewBinding) : RecyclerView.ViewHolder(binding.root)
