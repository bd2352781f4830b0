/*
 * Holds a TaskScheduleRewardsViewBinding so a task-list row can reach its child views.
 */
package app.adapter

import androidx.recyclerview.widget.RecyclerView
import com.lorvoza.lang.movie.databinding.TaskScheduleRewardsViewBinding

class TaskScheduleRewardsViewHolder(val binding: TaskScheduleRewardsViewBinding) : RecyclerView.ViewHolder(binding.root)
