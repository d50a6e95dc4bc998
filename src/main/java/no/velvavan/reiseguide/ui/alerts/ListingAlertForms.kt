/*
 * Receiver forms that pass the Context or anchor View to showActionSheet and showPopupMenu and
 * return what those calls return, so callers keep a handle to the sheet or menu.
 */
package no.velvavan.reiseguide.ui.alerts

import android.content.Context
import android.view.View
import androidx.appcompat.widget.PopupMenu
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Receiver forms of showActionSheet and showPopupMenu, for callers that fill the options inside
 * the lambda.
 */
fun Context.showActionSheet(title: String, options: ActionSheetOptions.() -> Unit): BottomSheetDialog =
    showActionSheet(this, title, options)

fun View.showPopupMenu(options: ActionSheetOptions.() -> Unit): PopupMenu =
    showPopupMenu(this, options)
