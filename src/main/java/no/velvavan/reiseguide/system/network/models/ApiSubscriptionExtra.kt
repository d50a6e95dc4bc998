/*
 * Decoded subscription extra: price may be null, while currency and the active flag are non-null
 * and must be present.
 */
package no.velvavan.reiseguide.system.network.models

import kotlinx.serialization.Serializable

@Serializable
data class ApiSubscriptionExtra(
    val id: String,
    val description: String,
    val price: Double?,
    val currency: String,
    val active: Boolean
) {

}
