/*
 * Shows a modal popup that lists renewal products and lets the user buy one through InAppPurchase
 * or restore earlier purchases from a menu item, closing itself when either succeeds. The view
 * model owns the adapter, which calls onBindProductView for each row. A purchase sets the shared
 * viewModel.isLoading flag, and every bound row collects that flag to hide its purchase button.
 * rowJobs stores each row's collector under the row's root view, so rebinding a recycled view
 * cancels its earlier collector.
 */
package no.velvavan.reiseguide.ui.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import no.velvavan.reiseguide.R
import no.velvavan.reiseguide.databinding.FragmentRenewalOffersBinding
import no.velvavan.reiseguide.databinding.ListItemProductBinding
import no.velvavan.reiseguide.system.InAppPurchase
import no.velvavan.reiseguide.system.Product
import no.velvavan.reiseguide.system.prelude.VerticalSpaceItemDecoration
import no.velvavan.reiseguide.system.prelude.collectIn
import no.velvavan.reiseguide.system.prelude.dpToPx
import no.velvavan.reiseguide.system.prelude.l10n
import no.velvavan.reiseguide.system.prelude.lifecycleScope
import no.velvavan.reiseguide.ui.alerts.showSuccessToast
import no.velvavan.reiseguide.ui.appTheme
import no.velvavan.reiseguide.ui.common.BaseModalPopupFragment

class RenewalOffersFragment : BaseModalPopupFragment() {
    private lateinit var binding: FragmentRenewalOffersBinding
    val viewModel by viewModels<RenewalOffersViewModel>()
    /**
     * Entries are replaced on rebind but never removed, so there is at most one entry per row view
     * the list has created.
     */
    private val rowJobs = mutableMapOf<View, Job?>()

    override fun onCreateChildView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = FragmentRenewalOffersBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner

            productList.layoutManager = LinearLayoutManager(requireContext())
            productList.addItemDecoration(VerticalSpaceItemDecoration(12.dpToPx()))
            // The adapter calls back into this fragment for each row, so row handlers can reach
            // viewModel and dismiss().
            viewModel.productAdapter.onBindView = ::onBindProductView
            productList.adapter = viewModel.productAdapter
        }
        menu.add("Restore").setOnMenuItemClickListener {
            lifecycleScope.launch {
                // The popup closes only when restore() returns true; on false it stays open.
                if (viewModel.restore()) {
                    dismiss()
                }
            }
            true
        }

        title.value = l10n(R.string.renew)

        return binding.root
    }

    fun onBindProductView(
        binding: ListItemProductBinding,
        item: Product,
    ): Unit = binding.run {
        // The owner is cleared before being set, so a recycled row drops its previous owner first.
        lifecycleOwner = null
        lifecycleOwner = viewLifecycleOwner

        title.text = item.meta.title
        purchaseBtn.text = l10n(R.string.buy_product, item.meta.title)
        item.meta.description?.apply {
            appTheme.defaultMarkdown.setMarkdown(binding.description, this)
        } ?: apply { binding.description.text = null }
        item.meta.image?.apply {
            binding.image.visibility = View.VISIBLE
            binding.imageUrl = this
        } ?: apply { binding.image.visibility = View.GONE }

        purchaseBtn.setOnClickListener {
            this@RenewalOffersFragment.lifecycleScope.launch {
                // If the fragment is no longer attached to an activity, the purchase is not
                // started.
                val activity = activity ?: return@launch
                // Setting the flag hides the purchase button in every collecting row, but only
                // this row shows its loading indicator.
                viewModel.isLoading.value = true
                loadingIndicator.visibility = View.VISIBLE
                val isPurchased = InAppPurchase.startPurchase(activity, item)
                loadingIndicator.visibility = View.GONE
                viewModel.isLoading.value = false
                if (isPurchased) {
                    showSuccessToast(l10n(R.string.membership_renewed))
                    dismiss()
                }
            }
        }

        // Hide the purchase button while a purchase is in progress; a recycled row's collector is
        // cancelled on rebind.
        rowJobs[root]?.cancel()
        // If lifecycleScope is null, no collector starts, and the stored null is ignored by the
        // cancel on the next bind.
        rowJobs[root] = lifecycleScope?.launch {
            viewModel.isLoading.collectIn(this) {
                purchaseBtn.visibility = if (it) View.INVISIBLE else View.VISIBLE
            }
        }
    }
}
