/*
 * Holds the binding for one transaction record row. The public constructor inflates the layout
 * from the parent's context without attaching it.
 */
package app.recharge

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvoza.lang.movie.databinding.TransactionRecordItemBinding

class TransactionRecordViewHolder private constructor(
	val binding: TransactionRecordItemBinding
) : RecyclerView.ViewHolder(binding.root) {

	constructor(parent: ViewGroup) : this(
		TransactionRecordItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
	)

}
