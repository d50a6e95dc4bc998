/*
 * Loads preorder products into the list adapter once, when the view model is created, and logs and
 * toasts any load failure. The suspend restore call restores earlier purchases, then completes one
 * with no product given, using isLoading to refuse overlapping runs and reporting the outcome by
 * toast and return value.
 */
package no.velvavan.reiseguide.ui.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import no.velvavan.reiseguide.R
import no.velvavan.reiseguide.databinding.ListItemProductBinding
import no.velvavan.reiseguide.system.InAppPurchase
import no.velvavan.reiseguide.system.Product
import no.velvavan.reiseguide.system.PurchaseType
import no.velvavan.reiseguide.system.prelude.SimpleListAdapter
import no.velvavan.reiseguide.system.prelude.l10n
import no.velvavan.reiseguide.ui.alerts.showErrorToast
import no.velvavan.reiseguide.ui.alerts.showSuccessToast
import timber.log.Timber

class RenewalOffersViewModel : ViewModel() {

    val productAdapter = SimpleListAdapter<Product, ListItemProductBinding>(R.layout.list_item_product)
    val isLoading = MutableStateFlow(false)

    init {
        viewModelScope.launch {
            try {
                val products = InAppPurchase.getProducts(PurchaseType.PREORDER)
                productAdapter.items = products
            } catch (e: Exception) {
                Timber.e(e)
                // The exception's own message is shown when present, otherwise the localized
                // fallback.
                showErrorToast(e.message ?: l10n(R.string.failed_loading_products))
            }
        }
    }

    suspend fun restore(): Boolean {
        // A call made while another is running returns false at once, with no toast.
        if (isLoading.value) return false

        isLoading.value = true

        val isRestored = InAppPurchase.restorePurchases()
        var isValid = false
        if (isRestored) {
            // Runs only if restoring succeeded; otherwise isValid stays false and the error toast
            // follows.
            isValid = InAppPurchase.completePurchase(null)

        }

        isLoading.value = false

        return if (isValid) {
            showSuccessToast(l10n(R.string.membership_renewed))
            true

        } else {
            showErrorToast(l10n(R.string.no_unused_purchases_found))
            false
        }
    }
}
