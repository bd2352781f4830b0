/*
 * Builds the dialog's lazy values. Type 0 yields a DownloadSelectModel scoped to the dialog
 * through ViewModelProvider. Any other type yields a DownloadSelectAdapter whose clicks go through
 * DownloadSelectLambda type 2.
 */
package app.bindemail

import androidx.lifecycle.ViewModelProvider
import app.adapter.DownloadSelectAdapter
import com.lorvoza.lang.movie.model.DownloadSelectModel

// type 0 = model, 1 = adapter
class DownloadSelectSupplier(private val type: Int, private val dialog: DownloadSelectDialog) : Function0<Any> {
    override fun invoke(): Any {
        when (type) {
            0 -> return ViewModelProvider(dialog)[DownloadSelectModel::class.java]
            else -> return DownloadSelectAdapter(DownloadSelectLambda(2, dialog))
        }
    }
}
