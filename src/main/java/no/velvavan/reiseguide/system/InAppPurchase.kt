/*
 * Wraps the RevenueCat Purchases SDK so the rest of the app can call it as suspend functions.
 * setup configures the shared SDK instance once, and register and unregister then switch which
 * user it acts for; the other calls use Purchases.sharedInstance, so setup has to run first.
 * getProducts, startPurchase and restorePurchases each suspend until the SDK's callback fires. A
 * successful purchase goes on to completePurchase, which reports it to the backend and refreshes
 * the user.
 */
package no.velvavan.reiseguide.system

import android.app.Activity
import android.content.Context
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.purchaseProductWith
import com.revenuecat.purchases.restorePurchasesWith
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import no.velvavan.reiseguide.R
import no.velvavan.reiseguide.story.common.appFlavor
import no.velvavan.reiseguide.story.common.models.Locale
import no.velvavan.reiseguide.story.common.models.ProductMeta
import no.velvavan.reiseguide.story.user.userRepository
import no.velvavan.reiseguide.system.network.apiClient
import no.velvavan.reiseguide.system.network.handleApiException
import no.velvavan.reiseguide.system.prelude.l10n
import no.velvavan.reiseguide.ui.alerts.showErrorToast
import timber.log.Timber

object InAppPurchase {

    fun setup(context: Context, userId: String?) {
        // RevenueCat public SDK key
        val apiKey = "REVENUECAT_API_KEY"
        val purchasesConfig = PurchasesConfiguration.Builder(context, apiKey)
        // With a null userId no app user ID is set, so the SDK identifies the customer on its own.
        userId?.let { purchasesConfig.appUserID(userId) }
        Purchases.configure(purchasesConfig.build())
    }

    fun register(userId: String) {
        Purchases.sharedInstance.logIn(userId)
    }

    fun unregister() {
        Purchases.sharedInstance.logOut()
    }

    suspend fun getProducts(type: PurchaseType): List<Product> {
        // Each callback resumes the continuation once; an SDK error yields an empty list rather
        // than an exception.
        return suspendCoroutine { cont ->
            Purchases.sharedInstance.getOfferingsWith(onError = { error ->
                Timber.e(error.message + ". Underlying: " + error.underlyingErrorMessage)
                cont.resume(emptyList())
            }, onSuccess = { offerings ->
                CoroutineScope(cont.context).launch {
                    // CURRENT uses the SDK's current offering; other types look up an offering
                    // named after the flavor prefix and the type, so prefix "p" with type X gives
                    // "p.X". A missing offering gives no products.
                    val storeProducts: List<StoreProduct> = when (type) {
                        PurchaseType.CURRENT -> offerings.current?.availablePackages?.map { it.product } ?: emptyList()
                        else -> offerings["${appFlavor.iapPrefix}.$type"]?.availablePackages?.map { it.product } ?: emptyList()
                    }

                    val remoteProductsMeta = apiClient.getProductsMeta()
                    val products = remoteProductsMeta.asSequence().mapNotNull { ProductMeta.fromRemote(it) }
                        .filter { it.locale == Locale.current || it.locale == Locale.english }
                        .sortedBy {
                            // A stable sort puts current-locale entries before English ones, so
                            // the following distinctBy keeps the current-locale metadata when an
                            // id has both.
                            if (it.locale != Locale.current) 1 else 0
                        }
                        .distinctBy { it.id }
                        .mapNotNull { productMeta ->
                            storeProducts.forEach { storeProduct ->
                                if (storeProduct.id == productMeta.id) {
                                    // Metadata is paired with the store product of the same id;
                                    // metadata without one is dropped, and the result keeps the
                                    // metadata order.
                                    return@mapNotNull Product(productMeta.id, productMeta, storeProduct)
                                }
                            }
                            return@mapNotNull null
                        }.toList()

                    cont.resume(products)
                }
            })
        }
    }

    suspend fun startPurchase(activity: Activity, product: Product): Boolean {
        return suspendCoroutine { cont ->
            Purchases.sharedInstance.purchaseProductWith(activity, product.store, onError = { error, userCancelled ->
                if (userCancelled) {
                    Timber.w(error.message)
                } else {
                    Timber.e(error.message)
                    showErrorToast(error.message)
                }
                cont.resume(false)
            }, onSuccess = { transaction, _ ->
                Timber.i("Purchasing ${product.id}: ${transaction.purchaseState}")
                CoroutineScope(cont.context).launch {
                    // A store success whose recording fails still returns false.
                    cont.resume(completePurchase(product))
                }
            })
        }
    }

    /**
     * Returns true only when the active entitlements contain the string form of
     * AccessType.VELVAVAN2023; the backend is not notified here.
     */
    suspend fun restorePurchases(): Boolean {
        return suspendCoroutine { cont ->
            Purchases.sharedInstance.restorePurchasesWith(onError = { error ->
                Timber.e(error.message)
                showErrorToast(error.message)
                cont.resume(false)
            }, onSuccess = { info ->
                cont.resume(info.entitlements.active.keys.contains("${AccessType.VELVAVAN2023}"))
            })
        }
    }

    /**
     * A null product marks a restore and is logged as "restored".
     */
    suspend fun completePurchase(product: Product?): Boolean {
        return try {
            apiClient.notifyPurchase()
            userRepository.refreshUser(true)
            Timber.i("Purchase of ${product?.id ?: "restored"} was recorded successfully")
            true
        } catch (e: Exception) {
            val error = handleApiException(e)
            // Falls back to the localized unknown-error text when the mapped error has no message.
            showErrorToast(error.message ?: l10n(R.string.unknown_error))
            Timber.e(error)
            false
        }
    }

}
