/*
 * Builds and shows a bottom sheet dialog from a title and a caller-filled ActionSheetOptions. The
 * options lambda runs first and fills the list, then one inflated row per button is added in list
 * order. The returned dialog is already showing. An empty button list gives a sheet with only the
 * title and the cancel button.
 */
package no.velvavan.reiseguide.ui.alerts

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import no.velvavan.guide.R
import no.velvavan.reiseguide.databinding.BottomActionSheetBinding
import no.velvavan.reiseguide.databinding.BottomActionSheetBtnBinding

fun showActionSheet(
    context: Context,
    title: String,
    options: (ActionSheetOptions) -> Unit
): BottomSheetDialog {
    val actionSheet = BottomSheetDialog(context)
    val layoutInflater = LayoutInflater.from(context)
    val sheetBinding = BottomActionSheetBinding.inflate(layoutInflater)

    val actionOptions = ActionSheetOptions()
    options(actionOptions)

    sheetBinding.title.text = title

    for (button in actionOptions.buttons) {
        // Passing true attaches each row straight into buttonContainer, so rows appear in the
        // order the buttons were added.
        val buttonBinding = BottomActionSheetBtnBinding.inflate(
            layoutInflater,
            sheetBinding.buttonContainer,
            true
        )
        button.color?.let {
            buttonBinding.title.setTextColor(it)
        }
        buttonBinding.title.text = button.title
        buttonBinding.title.setOnClickListener {
            // The action runs in a new scope on the main dispatcher, so dismiss() is called
            // without waiting for the action to finish.
            CoroutineScope(Dispatchers.Main).launch {
                button.action()
            }
            actionSheet.dismiss()
        }
        // Buttons are compared by reference, so only the final row loses its separator. With three
        // buttons, the first two keep theirs.
        if (button == actionOptions.buttons.last()) {
            buttonBinding.separator.visibility = View.GONE
        }
    }
    sheetBinding.cancelButton.setOnClickListener {
        actionSheet.dismiss()
    }

    actionSheet.setContentView(sheetBinding.root)
    // With cancelling turned off, back presses and outside touches do nothing, so only a button
    // row or the cancel button can close the sheet.
    actionSheet.setCancelable(false)
    actionSheet.setOnShowListener {
        // Expanding when the sheet shows opens it at full height, and clearing the container
        // frame's background lets the inflated layout's own background show.
        actionSheet.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        actionSheet.window?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            ?.apply {
                setBackgroundResource(no.velvavan.reiseguide.R.color.transparent)
            }
    }

    actionSheet.show()
    return actionSheet
}
