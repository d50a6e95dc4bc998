/*
 * Shows an anchored popup menu built from ActionSheetOptions, with one menu item per button, in
 * order.
 */
package no.velvavan.reiseguide.ui.alerts

import android.view.Menu
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.ViewCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun showPopupMenu(
    view: View,
    options: (ActionSheetOptions) -> Unit
): PopupMenu {
    val popupMenu = PopupMenu(view.context, view)

    val menuOptions = ActionSheetOptions()
    options(menuOptions)

    for (button in menuOptions.buttons) {
        // Each item gets a freshly generated id, so two buttons with the same title still stay
        // separate items.
        val newId = ViewCompat.generateViewId()
        popupMenu.menu.add(Menu.NONE, newId, Menu.NONE, button.title).setOnMenuItemClickListener { menuItem ->
            CoroutineScope(Dispatchers.Main).launch {
                // The action is launched on the main dispatcher, and the listener returns true
                // right away to mark the click as handled.
                button.action.invoke()
            }
            true
        }
    }
    popupMenu.show()
    return popupMenu
}
