// Stand-in for RevenueCat's Purchases SDK on a device without a store: nothing is bought here, so every answer is "unpaid".
package com.revenuecat.purchases

import android.app.Activity
import android.content.Context
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.StoreTransaction

// Nothing here is tied to a key or an app user (no store, no purchases), so none of them is kept.
@Suppress("UNUSED_PARAMETER")
class PurchasesConfiguration private constructor() {
    class Builder(context: Context, apiKey: String) {
        fun appUserID(appUserID: String?) = this

        fun build() = PurchasesConfiguration()
    }
}

@Suppress("UNUSED_PARAMETER")
class Purchases private constructor() {
    /** What the store offers this device; it has no store, so nothing until a test sets it. */
    var offerings: Offerings = Offerings(current = null, all = emptyMap())

    /** No purchase can complete without a store, so no app user holds an entitlement. */
    val customerInfo: CustomerInfo
        get() = CustomerInfo(EntitlementInfos(emptyMap()))

    fun logIn(newAppUserID: String) {}

    fun logOut() {}

    internal fun purchase(storeProduct: StoreProduct): PurchasesError {
        if (offerings.all.values.none { offering -> offering.availablePackages.any { it.product.id == storeProduct.id } }) {
            return PurchasesError("The product is not available for purchase.", "Unknown product ${storeProduct.id}")
        }
        // No billing service on the device, so no purchase can be made or charged.
        return PurchasesError("The device or user is not allowed to make the purchase.", "Billing is not available on this device.")
    }

    companion object {
        private var shared: Purchases? = null

        val sharedInstance: Purchases
            get() = shared ?: throw UninitializedPropertyAccessException("Purchases.configure has not been called")

        fun configure(configuration: PurchasesConfiguration): Purchases = Purchases().also { shared = it }
    }
}

class PurchasesError(val message: String, val underlyingErrorMessage: String? = null)

fun Purchases.getOfferingsWith(onError: (PurchasesError) -> Unit = {}, onSuccess: (Offerings) -> Unit) {
    onSuccess(offerings)
}

fun Purchases.purchaseProductWith(
    activity: Activity,
    storeProduct: StoreProduct,
    onError: (PurchasesError, Boolean) -> Unit = { _, _ -> },
    onSuccess: (StoreTransaction, CustomerInfo) -> Unit,
) {
    onError(purchase(storeProduct), false)
}

fun Purchases.restorePurchasesWith(onError: (PurchasesError) -> Unit = {}, onSuccess: (CustomerInfo) -> Unit) {
    onSuccess(customerInfo)
}
