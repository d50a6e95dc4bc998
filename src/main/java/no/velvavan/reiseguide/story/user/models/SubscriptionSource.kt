/*
 * Serializable enum for where a subscription comes from; only PERIODE exists.
 */
package no.velvavan.reiseguide.story.user.models

import kotlinx.serialization.Serializable

@Serializable
enum class SubscriptionSource {
    PERIODE,
}
