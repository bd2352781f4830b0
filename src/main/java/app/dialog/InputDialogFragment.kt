/*
 * Builds a single-field AlertDialog around an inflated DialogInputBinding. The title, hint and
 * starting text come from fixed properties, and the typed text reaches onConfirm only through the
 * positive button.
 */
package app.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.lorvoza.lang.movie.databinding.DialogInputBinding

/**
 * 输入弹窗Fragment。
 * - 确定时回调输入内容，取消时不回调
 */
class InputDialogFragment(val onConfirm: (String) -> Unit = {}) : DialogFragment() {

    var _binding: DialogInputBinding? = null
    // Throws if read before onCreateDialog inflates the layout or after onDestroyView clears
    // _binding.
    private val binding get() = _binding!!

    val title: String = "输入分享地址"
    val hint: String = "输入分享地址"
    val defaultText: String = ""

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        _binding = DialogInputBinding.inflate(layoutInflater)

        val builder = AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setView(binding.root)
            .setPositiveButton("确定") { _, _ ->
                val input = binding.editText.text.toString()
                onConfirm.invoke(input)
            }
            .setNegativeButton("取消", null)

        binding.editText.hint = hint
        binding.editText.setText(defaultText)

        return builder.create()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy. Any later read of binding throws until
        // onCreateDialog runs again.
        _binding = null
    }
}
