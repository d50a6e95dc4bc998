// Stand-in for RevenueCat's store models: a product id and a transaction's state.
package com.revenuecat.purchases.models

class StoreProduct(val id: String, val title: String = id)

enum class PurchaseState { UNSPECIFIED_STATE, PURCHASED, PENDING }

class StoreTransaction(val productIds: List<String>, val purchaseState: PurchaseState)
