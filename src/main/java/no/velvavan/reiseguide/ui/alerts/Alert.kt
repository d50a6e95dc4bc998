/*
 * Shows and dismisses GenericAlertDialog instances under a tag chosen by the caller, so a later
 * dismissAlert with the same tag finds the dialog again.
 */
package no.velvavan.reiseguide.ui.alerts

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Shows a GenericAlertDialog under tag; a null action leaves its button out.
 */
fun showAlert(
    fragmentManager: FragmentManager,
    title: String?,
    message: String?,
    tag: String,
    cancelAction: (() -> Boolean)?,
    okAction: (() -> Boolean)?
) {
    GenericAlertDialog().apply {
        this.title = title
        this.message = message
        this.cancelAction = cancelAction
        this.okAction = okAction
    }.show(fragmentManager, tag)
}

/**
 * Does nothing when no fragment has the tag or when the fragment found is not a DialogFragment.
 */
fun dismissAlert(fragmentManager: FragmentManager, tag: String) {
    (fragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dismiss()
}
