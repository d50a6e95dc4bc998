// Stand-in for RevenueCat's offering and customer models: plain holders of what the store reports.
package com.revenuecat.purchases

import com.revenuecat.purchases.models.StoreProduct

class Offerings(val current: Offering?, val all: Map<String, Offering>) {
    operator fun get(identifier: String): Offering? = all[identifier]
}

/**
 * Unlike RevenueCat's Offering, this stub keeps no identifier property; the argument is dropped.
 */
class Offering(@Suppress("UNUSED_PARAMETER") identifier: String, val availablePackages: List<Package>)

class Package(@Suppress("UNUSED_PARAMETER") identifier: String, val product: StoreProduct)

class CustomerInfo(val entitlements: EntitlementInfos)

class EntitlementInfos(val all: Map<String, EntitlementInfo>) {
    val active: Map<String, EntitlementInfo> get() = all.filterValues { it.isActive }
}

class EntitlementInfo(val isActive: Boolean)
