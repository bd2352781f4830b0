/*
 * Lists languages with a check icon on the selected one. Tapping a row hands this adapter and the
 * row's bean to a CallbackRouter. The adapter keeps the LanguageChangeHandler given at
 * construction in itemClick.
 */
package app.adapter

import adapter.BaseContentAdapter
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.setting.LanguageChangeHandler
import com.lorvoza.lang.frame.CallbackRouter
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.bean.LanguageBean
import com.lorvoza.lang.utils.other.setOnSingleClickListener

class LanguageListAdapter(
    itmeClick: LanguageChangeHandler
) : BaseContentAdapter() {

    val itemClick: LanguageChangeHandler = itmeClick

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        holder as LanguageViewHolder
        val bean = item as LanguageBean?
        val binding = holder.binding
        // A null bean leaves the row's text, icon and click listener as they were from its last
        // bind.
        bean?.let {
            binding.text.text = it.getLanguageName()
            // Both branches set the icon, so a reused row never keeps the previous language's
            // check mark.
            if (it.isSelected()) {
                binding.image.setImageResource(R.drawable.ic_language_check)
            } else {
                binding.image.setImageResource(R.drawable.ic_language_no_check)
            }
            binding.root.setOnSingleClickListener(
                CallbackRouter(17, this, it) as (View) -> Unit
            )
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return LanguageViewHolder(parent)
    }
}
