/*
 * Sealed item type holding either a subscription, or one extra with its subscription id.
 */
package no.velvavan.reiseguide.ui.profile

sealed class SubItem {
    data class Extra(val subscriptionId: String, val extra: no.velvavan.reiseguide.story.user.models.Subscription.Extra): SubItem()
    data class Subscription(val sub: no.velvavan.reiseguide.story.user.models.Subscription): SubItem()
}
