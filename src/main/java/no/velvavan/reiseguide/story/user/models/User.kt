/*
 * Builds the app's user model from the network `ApiUser`, and the model is serializable.
 * `fromRemote` copies the plain fields, turns numeric and boolean flags into typed values, and
 * builds a nested `Membership`. It reads the registration number and address presence from the
 * remote custom fields, and it turns missing remote lists into empty collections.
 */
package no.velvavan.reiseguide.story.user.models

import kotlinx.datetime.toInstant
import kotlinx.serialization.Serializable
import no.velvavan.reiseguide.story.listings.models.CustomField
import no.velvavan.reiseguide.system.ProductType
import no.velvavan.reiseguide.system.network.models.ApiUser

/**
 * Properties with defaults may be left out of the serialized form, and they then take the default;
 * `locale`, `membership` and `favorites` have no default and must always be supplied.
 */
@Serializable
data class User(
    val id: String,
    val isAdmin: Boolean = false,
    val locale: String,
    val username: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val membership: Membership,
    val regNo: String? = null,
    val hasAddress: Boolean = false,
    val favorites: List<Favorite>,
    val bookings: List<Booking> = emptyList(),
    val managedListings: Set<Long> = emptySet(),
    val enabledRegions: Set<EnabledRegion> = emptySet(),
    val reviews: List<Review> = emptyList(),
    ) {
    companion object {
        /**
         * Only `is_admin == 1` counts as admin, so 0, 2 or any other value gives false. The email
         * is the first address in the list, or an empty string when there is none. The membership
         * timestamps are parsed with `toInstant`, so a malformed string makes this call throw.
         */
        fun fromRemote(remote: ApiUser): User {
            // `transportTypes` lists `MOTORHOME` before `CAMPING`, and a list with both false is
            // empty. Regions for which `EnabledRegion.from` returns null are dropped.
            return User(
                id = remote.id,
                isAdmin = remote.is_admin == 1,
                locale = remote.locale,
                username = remote.username,
                firstName = remote.given_name,
                lastName = remote.family_name,
                email = remote.emails.firstOrNull()?.address ?: "",
                membership = Membership(
                    createdAt = remote.membership.created_at.toInstant(),
                    expiresAt = remote.membership.expires_at.toInstant(),
                    memberNumber = remote.membership.member_number ?: "",
                    productType = remote.membership.product_type?.let { ProductType.fromRemote(it) },
                    transportTypes = listOfNotNull(
                        if (remote.allows_motorhome) TransportType.MOTORHOME else null,
                        if (remote.allows_camping) TransportType.CAMPING else null,
                    ),
                    subscriptionSource = remote.membership.subscription_id?.let {
                        // A null `customer_id` makes this comparison false, so the source is
                        // `PERIODE` only when a subscription id exists and the customer id has
                        // that prefix.
                        if (remote.membership.customer_id?.startsWith("cus_periode") == true) {
                            SubscriptionSource.PERIODE
                        } else {
                            null
                        }
                    }
                ),
                // Custom field 41 holds the registration number
                regNo = remote.custom_fields.map{ CustomField.fromRemote(it) }.firstOrNull { it.id == 41 }?.text,
                // Both address fields (50 and 52) must be filled in
                hasAddress = remote.custom_fields
                    .map { CustomField.fromRemote(it) }
                    .filter { (it.id == 50 || it.id == 52) && !it.text.isNullOrBlank() }
                    .size >= 2,
                favorites = remote.favorites.map { Favorite(it.listing_id) },
                bookings = remote.bookings?.map { Booking.fromRemote(it) } ?: emptyList(),
                managedListings = remote.managed_listings?.toSet() ?: emptySet(),
                enabledRegions = remote.regions.mapNotNull { EnabledRegion.from(it.region) }.toSet(),
                reviews = remote.reviews?.map { Review.fromRemote(it) } ?: emptyList(),

            )
        }
    }
}
