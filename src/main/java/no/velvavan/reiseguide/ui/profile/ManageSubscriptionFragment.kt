/*
 * Shows a modal popup that lists the user's subscriptions and their extras. It starts from a JSON
 * list passed in the fragment arguments and hands that list to ManageSubscriptionViewModel. The
 * view model's adapter draws each row through onBindSubscription, which fills in the title, dates
 * and price. It also wires the row's action button to the matching view model call: cancel,
 * reactivate, add or remove. When a Profile universal link arrives through the activity-wide
 * MainViewModel, the list is refreshed and the link is cleared.
 */
package no.velvavan.reiseguide.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import no.velvavan.reiseguide.MainViewModel
import no.velvavan.reiseguide.R
import no.velvavan.reiseguide.databinding.FragmentManageSubscriptionBinding
import no.velvavan.reiseguide.databinding.ListItemSubscriptionBinding
import no.velvavan.reiseguide.story.user.models.Subscription
import no.velvavan.reiseguide.system.applink.UniversalLink
import no.velvavan.reiseguide.system.network.json
import no.velvavan.reiseguide.system.prelude.VerticalSpaceItemDecoration
import no.velvavan.reiseguide.system.prelude.collectIn
import no.velvavan.reiseguide.system.prelude.dpToPx
import no.velvavan.reiseguide.system.prelude.lifecycleScope
import no.velvavan.reiseguide.system.prelude.l10n
import no.velvavan.reiseguide.system.prelude.toColor
import no.velvavan.reiseguide.system.prelude.toCurrencyString
import no.velvavan.reiseguide.system.prelude.toLocalDateTime
import no.velvavan.reiseguide.system.prelude.toPrettyDateString
import no.velvavan.reiseguide.ui.common.BaseModalPopupFragment

class ManageSubscriptionFragment: BaseModalPopupFragment() {
    private lateinit var binding: FragmentManageSubscriptionBinding

    val viewModel: ManageSubscriptionViewModel by viewModels()
    val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Decoded on first access, which is in onViewCreated; if the arguments have no string under
     * the key, the list is empty.
     */
    private val initialSubs: List<Subscription> by lazy {
        requireArguments().getString(BUNDLE_KEY_SUBSCRIPTIONS)?.let { subsJson ->
            json.decodeFromString<List<Subscription>>(subsJson)
        } ?: listOf()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Seeds the view model's list with the passed-in subscriptions every time the view is
        // created.
        viewModel.subscriptions.tryEmit(initialSubs)

        viewLifecycleOwner.lifecycleScope.launch {
            // The collector is tied to the view's lifecycle, so it stops when the view is
            // destroyed.
            mainViewModel.universalLink.collectIn(this) { link ->
                if (link == UniversalLink.Link.Profile) {
                    viewModel.refresh()
                    // Resetting the shared link to null stops the same Profile link from
                    // refreshing again when it is collected later.
                    mainViewModel.universalLink.emit(null)
                }
            }
        }
    }

    override fun onCreateChildView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = FragmentManageSubscriptionBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.subList.layoutManager = LinearLayoutManager(requireContext())
        binding.subList.addItemDecoration(VerticalSpaceItemDecoration(12.dpToPx()))
        // The bind callback is set before the adapter is attached, so the first rows drawn already
        // use it.
        viewModel.subscriptionAdapter.onBindView = ::onBindSubscription
        binding.subList.adapter = viewModel.subscriptionAdapter
        title.value = l10n(R.string.subscription)
        return binding.root
    }

    fun onBindSubscription(
        binding: ListItemSubscriptionBinding,
        item: SubItem
    ) {
        // Setting the owner to null first means the next assignment is not skipped as the same
        // owner. This makes each rebound row attach again to the current view lifecycle.
        binding.lifecycleOwner = null
        binding.lifecycleOwner = viewLifecycleOwner

        when (item) {
            is SubItem.Subscription -> {
                val sub = item.sub
                // Recycled views may have been hidden by a previous bind
                binding.started.root.visibility = View.VISIBLE
                binding.ends.root.visibility = View.VISIBLE
                binding.title.text = sub.productName
                // A non-null renewalAt means the subscription is still renewing, so the button
                // offers to cancel; otherwise it offers to reactivate. The click handler below
                // checks the same field.
                if (sub.renewalAt != null) {
                    binding.actionBtn.text = l10n(R.string.cancel_subscription)
                    binding.actionBtn.setTextColor(R.color.red.toColor())
                } else {
                    binding.actionBtn.text = l10n(R.string.reactivate_subscription)
                    binding.actionBtn.setTextColor(R.color.link_blue.toColor())
                }
                binding.started.setTitle(l10n(R.string.started_at))
                binding.started.setValue(sub.startedAt.toLocalDateTime().toPrettyDateString())

                // The end row prefers the renewal date and falls back to the expiry date. For
                // example, with renewalAt null and expiresAt set, it shows "expires at" with that
                // date; with both null, the row is hidden.
                if (sub.renewalAt != null) {
                    binding.ends.setTitle(l10n(R.string.renews_at))
                    binding.ends.setValue(sub.renewalAt.toLocalDateTime().toPrettyDateString())
                } else if (sub.expiresAt != null) {
                    binding.ends.setTitle(l10n(R.string.expires_at))
                    binding.ends.setValue(sub.expiresAt.toLocalDateTime().toPrettyDateString())
                } else {
                    binding.ends.root.visibility = View.GONE
                }

                binding.price.setValue(sub.price.toCurrencyString(sub.currency) + l10n(R.string.per_year))
            }
            is SubItem.Extra -> {
                val extra = item.extra
                binding.title.text = extra.description
                if (extra.active) {
                    binding.actionBtn.text = l10n(R.string.remove)
                    binding.actionBtn.setTextColor(R.color.red.toColor())
                } else {
                    binding.actionBtn.text = l10n(R.string.add)
                    binding.actionBtn.setTextColor(R.color.link_blue.toColor())
                }
                // Extras have no dates, so both date rows are hidden. The Subscription branch
                // makes them visible again when this view is recycled.
                binding.started.root.visibility = View.GONE
                binding.ends.root.visibility = View.GONE
                binding.price.setValue(extra.price.toCurrencyString(extra.currency) + l10n(R.string.per_year))
            }
        }

        binding.price.setTitle(l10n(R.string.price))
        // A new listener is set on each bind, so a recycled row acts on its current item and not
        // on the one it showed before.
        binding.actionBtn.setOnClickListener {
            lifecycleScope.launch {
                when (item) {
                    is SubItem.Subscription -> {
                        if (item.sub.renewalAt != null) {
                            viewModel.cancelSubscription(item.sub.id)
                        } else {
                            viewModel.reactivateSubscription(item.sub.id)
                        }
                    }
                    is SubItem.Extra -> {
                        if (item.extra.active) {
                            viewModel.removeExtra(item.subscriptionId, item.extra.id)
                        } else {
                            viewModel.addExtra(item.subscriptionId, item.extra.id)
                        }
                    }
                }
            }
        }
        // Ties the row's button to the view model's single loading flag. While any action is
        // loading, every bound row hides its button but keeps its space and shows its spinner
        // instead. This is skipped if the binding has no lifecycle scope.
        binding.lifecycleScope?.launch {
            viewModel.isLoading.collectIn(this) { loading ->
                binding.actionBtn.isInvisible = loading
                binding.loadingIndicator.isVisible = loading
            }
        }
    }

    companion object {
        /**
         * Argument key under which the caller stores the subscriptions as JSON; initialSubs reads
         * it.
         */
        const val BUNDLE_KEY_SUBSCRIPTIONS = "key_subscriptions"
    }
}
