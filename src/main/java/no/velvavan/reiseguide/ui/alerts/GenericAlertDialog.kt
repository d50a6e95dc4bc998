/*
 * A dialog fragment whose title, message and optional OK and cancel callbacks are set as
 * properties before it is shown. When the dialog is created, a button is added only for each
 * callback that is non-null. A callback returning true leads to an explicit dismiss(). When the
 * fragment starts, the window gets a custom background and animation and is stretched to full
 * width.
 */
package no.velvavan.reiseguide.ui.alerts

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import no.velvavan.reiseguide.R

class GenericAlertDialog : DialogFragment() {
    var title: String? = null
    var message: String? = null

    var okAction: (() -> Boolean)? = null
    var cancelAction: (() -> Boolean)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = MaterialAlertDialogBuilder(requireContext())
        builder.run {
            setTitle(title)
            setMessage(message)

            // The callback is read when the dialog is created, so it has to be assigned before the
            // fragment is shown.
            okAction?.let { okAction ->
                setPositiveButton(android.R.string.ok) { _, _ ->
                    if (okAction()) {
                        dismiss()
                    }
                }
            }

            cancelAction?.let { cancelAction ->
                setNegativeButton(android.R.string.cancel) { _, _ ->
                    if (cancelAction()) {
                        dismiss()
                    }
                }
            }
        }
        return builder.create()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawableResource(R.drawable.dialog_background)
            setWindowAnimations(R.style.DialogAnimation)
            // Width fills the parent and height wraps the content. This runs in onStart, after the
            // dialog window exists.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
