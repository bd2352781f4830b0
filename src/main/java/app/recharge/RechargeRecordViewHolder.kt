/*
 * Holds the binding for one recharge record row. The public constructor inflates the layout from
 * the parent's context without attaching it.
 */
package app.recharge

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvoza.lang.movie.databinding.ItemRechargeRecordBinding

class RechargeRecordViewHolder private constructor(
	val binding: ItemRechargeRecordBinding
) : RecyclerView.ViewHolder(binding.root) {

	constructor(parent: ViewGroup) : this(
		ItemRechargeRecordBinding.inflate(LayoutInflater.from(parent.context), parent, false)
	)

}
