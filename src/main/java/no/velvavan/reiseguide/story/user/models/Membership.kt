/*
 * Serializable membership record whose creation and expiry instants are read and written as
 * ISO-8601 strings, alongside a member number, optional product type and optional subscription
 * source.
 */
package no.velvavan.reiseguide.story.user.models

import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.serialization.Serializable
import no.velvavan.reiseguide.system.ProductType

@Serializable
data class Membership(
    @Serializable(with = InstantIso8601Serializer::class)
    val createdAt: Instant,
    @Serializable(with = InstantIso8601Serializer::class)
    val expiresAt: Instant,
    val memberNumber: String,
    val productType: ProductType?=null,
    val transportTypes: List<TransportType> = listOf(TransportType.MOTORHOME),
    val subscriptionSource: SubscriptionSource? = null
)
