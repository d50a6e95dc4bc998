/*
 * Pairs a product id with app metadata and its RevenueCat store product.
 */
package no.velvavan.reiseguide.system

import com.revenuecat.purchases.models.StoreProduct

import no.velvavan.reiseguide.story.common.models.ProductMeta

data class Product (
    val id: String,
    val meta: ProductMeta,
    val store: StoreProduct,
)
