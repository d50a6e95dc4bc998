/*
 * Manages the user's subscriptions for a list screen. refresh loads them from userRepository into
 * subscriptions, and a collector started in init flattens each subscription into one
 * SubItem.Subscription row followed by one SubItem.Extra row per extra, then feeds those rows to
 * subscriptionAdapter. The cancel, reactivate and remove-extra actions launch refresh after a
 * successful repository call. addExtra opens a returned URL instead. All four actions share
 * isLoading to block overlapping calls.
 */
package no.velvavan.reiseguide.ui.profile

import android.net.Uri

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import no.velvavan.reiseguide.R
import no.velvavan.reiseguide.databinding.ListItemSubscriptionBinding
import no.velvavan.reiseguide.story.user.userRepository
import no.velvavan.reiseguide.story.user.models.Subscription
import no.velvavan.reiseguide.system.prelude.collectIn
import no.velvavan.reiseguide.system.prelude.open
import no.velvavan.reiseguide.system.prelude.SimpleListAdapter

class ManageSubscriptionViewModel : ViewModel() {
    val subscriptions = MutableStateFlow(emptyList<Subscription>())
    val subscriptionAdapter = SimpleListAdapter<SubItem, ListItemSubscriptionBinding>(
        R.layout.list_item_subscription
    )
    val isLoading = MutableStateFlow(false)

    /**
     * A null result leaves the previous list in place, and the actions below launch this without
     * waiting for it to finish.
     */
    fun refresh(): Job = viewModelScope.launch {
        val result = userRepository.getSubscriptions()
        if (result != null) {
            subscriptions.value = result
        }
    }

    suspend fun cancelSubscription(id: String) {
        // Returns at once while another action has set isLoading and not yet cleared it.
        if (isLoading.value) return
        isLoading.value = true
        if (userRepository.cancelSubscription(id)) {
            refresh()
        }
        isLoading.value = false
    }

    suspend fun reactivateSubscription(id: String) {
        if (isLoading.value) return
        isLoading.value = true
        if (userRepository.reactivateSubscription(id)) {
            refresh()
        }
        isLoading.value = false
    }

    suspend fun addExtra(id: String, extraId: String) {
        if (isLoading.value) return
        isLoading.value = true
        // The repository returns a URL to open for completing the purchase
        userRepository.addSubscriptionExtra(id, extraId)?.also {
            Uri.parse(it)?.apply {
                open(this)
            }
        }

        isLoading.value = false
    }

    suspend fun removeExtra(id: String, extraId: String) {
        if (isLoading.value) return
        isLoading.value = true
        if (userRepository.removeSubscriptionExtra(id, extraId)) {
            refresh()
        }
        isLoading.value = false
    }

    init {
        viewModelScope.launch {
            // For example, a subscription with two extras produces three rows, with the
            // subscription first.
            subscriptions.collectIn(this) { subs ->
                subscriptionAdapter.items = subs.flatMap { sub ->
                    listOf(SubItem.Subscription(sub)) + sub.extras.map { extra ->
                        SubItem.Extra(sub.id, extra)
                    }
                }
            }
        }
    }
}
