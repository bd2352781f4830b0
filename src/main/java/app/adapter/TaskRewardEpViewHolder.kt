/*
 * Holds the task-reward episode row binding; the parent constructor inflates it without attaching
 * it, so that RecyclerView can add the view itself.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvoza.lang.movie.databinding.TaskRewardsEpItemBinding

class TaskRewardEpViewHolder(val binding:TaskRewardsEpItemBinding):RecyclerView.ViewHolder(binding.root){
    constructor(parent:ViewGroup):this(TaskRewardsEpItemBinding.inflate(LayoutInflater.from(parent.context),parent,false))
}
