// Stand-in for RevenueCat's Purchases SDK on a device without a store: nothing is bought here, so every answer is "unpaid".
package com.revenuecat.purchases

import android.app.Activity
import android.content.Context
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.StoreTransaction
import java.util.UUID

class PurchasesConfiguration private constructor(val context: Context, val apiKey: String, val appUserID: String?) {
    class Builder(private val context: Context, private val apiKey: String) {
        private var appUserID: String? = null

        fun appUserID(appUserID: String?) = apply { this.appUserID = appUserID }

        fun build() = PurchasesConfiguration(context, apiKey, appUserID)
    }
}

class Purchases private constructor(configuration: PurchasesConfiguration) {
    /** The configured id, else an anonymous one, as the SDK gives before logIn. */
    var appUserID: String = configuration.appUserID ?: anonymousId()
        private set

    /** What the store offers this device; it has no store, so nothing until a test sets it. */
    var offerings: Offerings = Offerings(current = null, all = emptyMap())

    /** No purchase can complete without a store, so no app user holds an entitlement. */
    val customerInfo: CustomerInfo
        get() = CustomerInfo(EntitlementInfos(emptyMap()))

    fun logIn(newAppUserID: String) {
        appUserID = newAppUserID
    }

    fun logOut() {
        appUserID = anonymousId()
    }

    internal fun purchase(storeProduct: StoreProduct): Pair<PurchasesError?, StoreTransaction?> {
        if (offerings.all.values.none { offering -> offering.availablePackages.any { it.product.id == storeProduct.id } }) {
            return PurchasesError("The product is not available for purchase.", "Unknown product ${storeProduct.id}") to null
        }
        // No billing service on the device, so no purchase can be made or charged.
        return PurchasesError("The device or user is not allowed to make the purchase.", "Billing is not available on this device.") to null
    }

    companion object {
        private var shared: Purchases? = null

        val sharedInstance: Purchases
            get() = shared ?: throw UninitializedPropertyAccessException("Purchases.configure has not been called")

        fun configure(configuration: PurchasesConfiguration): Purchases = Purchases(configuration).also { shared = it }

        private fun anonymousId() = "\$RCAnonymousID:" + UUID.randomUUID().toString().replace("-", "")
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
    val (error, transaction) = purchase(storeProduct)
    if (error != null) onError(error, false) else onSuccess(transaction!!, customerInfo)
}

fun Purchases.restorePurchasesWith(onError: (PurchasesError) -> Unit = {}, onSuccess: (CustomerInfo) -> Unit) {
    onSuccess(customerInfo)
}
