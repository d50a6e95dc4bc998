// Stand-in for RevenueCat's store models: a product id and a transaction's state.
package com.revenuecat.purchases.models

class StoreProduct(val id: String)

enum class PurchaseState

class StoreTransaction(val purchaseState: PurchaseState)
