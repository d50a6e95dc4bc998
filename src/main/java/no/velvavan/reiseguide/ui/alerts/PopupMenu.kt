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

    for (it in menuOptions.buttons) {
        // A generated id keeps each item distinct. Returning true marks the click as handled.
        val newId = ViewCompat.generateViewId()
        popupMenu.menu.add(Menu.NONE, newId, Menu.NONE, it.title).setOnMenuItemClickListener { menuItem ->
            CoroutineScope(Dispatchers.Main).launch {
                it.action.invoke()
            }
            true
        }
    }
    popupMenu.show()
    return popupMenu
}
