/*
 * Converts subscription records from the network layer into serializable domain models, mapping
 * each subscription and its extras through companion fromRemote functions. The nested Extra mapper
 * is called once per remote extra, and renewal and expiry times pass through unchanged, nulls
 * included.
 */
package no.velvavan.reiseguide.story.user.models

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable
import no.velvavan.reiseguide.system.network.models.ApiSubscription
import no.velvavan.reiseguide.system.network.models.ApiSubscriptionExtra

@Serializable
data class Subscription(
    val id: String,
    val productName: String,
    val startedAt: Instant,
    val renewalAt: Instant?,
    val expiresAt: Instant?,
    val price: Double,
    val currency: String,
    val extras: List<Extra>,
) {
    companion object {
        /**
         * A null remote price becomes 0.0, so an unpriced plan reads as free; a null extras list
         * becomes empty, otherwise extras keep the remote order.
         */
        fun fromRemote(api: ApiSubscription): Subscription {
            return Subscription(
                id = api.id,
                productName = api.product_name,
                startedAt = api.started_at,
                renewalAt = api.renewal_at,
                expiresAt = api.expires_at,
                price = api.price ?: 0.0,
                currency = api.currency,
                extras = api.extras?.map { Extra.fromRemote(it) } ?: emptyList()
            )
        }
    }

    @Serializable
    data class Extra(
        val id: String,
        val description: String,
        val price: Double,
        val currency: String,
        val active: Boolean,
    ) {
        companion object {
            /**
             * Applies the same default as the parent: a missing price becomes 0.0, while the
             * active flag is copied as given.
             */
            fun fromRemote(api: ApiSubscriptionExtra): Extra {
                return Extra(
                    id = api.id,
                    description = api.description,
                    price = api.price ?: 0.0,
                    currency = api.currency,
                    active = api.active,
                )
            }
        }
    }
}
