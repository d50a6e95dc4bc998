/*
 * Holds the current universal link as observable state. It starts as null until something assigns
 * a link.
 */
package no.velvavan.reiseguide

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import no.velvavan.reiseguide.system.applink.UniversalLink

class MainViewModel : ViewModel() {
    val universalLink = MutableStateFlow<UniversalLink.Link?>(null)
}
