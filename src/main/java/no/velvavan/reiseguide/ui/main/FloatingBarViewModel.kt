/*
 * Holds two observable state values: the selected item id, starting at R.id.map, and a hidden
 * flag, starting true.
 */
package no.velvavan.reiseguide.ui.main

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import no.velvavan.reiseguide.R

class FloatingBarViewModel : ViewModel() {
    val selectedItem = MutableStateFlow(R.id.map)
    val hidden = MutableStateFlow(true)
}
