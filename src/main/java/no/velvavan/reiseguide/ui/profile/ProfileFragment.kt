/*
 * Shows the signed-in user's profile screen: a data-bound layout whose title shrinks as it
 * scrolls, a membership card, and a list of bookings whose rows fill in from the listing
 * repository. Button presses reach the fragment as one-shot events from channels on
 * ProfileViewModel. collectFlows turns each event into a child fragment placed in
 * R.id.fragment_container with its own back-stack entry, or into an action sheet. The binding must
 * be inflated before collectFlows runs, since every collector writes to it. The bookings adapter
 * is held by the view model and gets its row callback in onViewCreated.
 */
package no.velvavan.reiseguide.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.fragment.app.replace
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.murgupluoglu.flagkit.FlagKit
import kotlin.math.roundToInt
import kotlin.ranges.coerceAtMost
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import no.velvavan.reiseguide.R
import no.velvavan.reiseguide.databinding.FragmentProfileBinding
import no.velvavan.reiseguide.databinding.ListItemBookingBinding
import no.velvavan.reiseguide.story.common.models.Locale
import no.velvavan.reiseguide.story.listings.listingRepository
import no.velvavan.reiseguide.story.user.models.Booking
import no.velvavan.reiseguide.system.network.json
import no.velvavan.reiseguide.system.prelude.collectIn
import no.velvavan.reiseguide.system.prelude.dpToPx
import no.velvavan.reiseguide.system.prelude.durationSinceNow
import no.velvavan.reiseguide.system.prelude.filterOne
import no.velvavan.reiseguide.system.prelude.applyWindowInsets
import no.velvavan.reiseguide.system.prelude.systemBars
import no.velvavan.reiseguide.system.prelude.l10n
import no.velvavan.reiseguide.system.prelude.lifecycleScope
import no.velvavan.reiseguide.system.prelude.open
import no.velvavan.reiseguide.system.prelude.renormalize
import no.velvavan.reiseguide.system.prelude.repeatInLifecycle
import no.velvavan.reiseguide.system.prelude.toColor
import no.velvavan.reiseguide.system.prelude.toDimenPx
import no.velvavan.reiseguide.system.prelude.toLocalDateTime
import no.velvavan.reiseguide.system.prelude.toPrettyDateString
import no.velvavan.reiseguide.system.storage.Preference
import no.velvavan.reiseguide.ui.alerts.showActionSheet
import no.velvavan.reiseguide.ui.alerts.showSuccessToast
import no.velvavan.reiseguide.ui.common.WebViewFragment
import no.velvavan.reiseguide.ui.listing.ReviewListingFragment
import no.velvavan.reiseguide.ui.main.FloatingBarViewModel

class ProfileFragment : Fragment() {

    // region Properties
    lateinit var binding: FragmentProfileBinding
    /**
     * Scoped to this fragment and also handed to the layout as its viewModel variable, so layout
     * expressions and collectFlows share one instance.
     */
    val viewModel: ProfileViewModel by viewModels()
    /**
     * Scoped to the activity, so other screens share it; here it is used only to make the floating
     * bar visible.
     */
    private val floatingBarViewModel: FloatingBarViewModel by activityViewModels()
    // endregion

    // region Lifecycle
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root is not attached here because the fragment manager attaches the returned view.
        // Using viewLifecycleOwner stops binding observers when the view is destroyed, even if the
        // fragment lives on in the back stack.
        binding = FragmentProfileBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@ProfileFragment.viewLifecycleOwner
            viewModel = this@ProfileFragment.viewModel
        }

        // Title
        val titleLargeMargin = R.dimen.dialog_margin.toDimenPx().toFloat()
        // The title's top margin moves from the dialog_margin dimension down to this 4dp value as
        // the user scrolls.
        val titleSmallMargin = 4.dpToPx().toFloat()
        // Both the text size and the top margin use the scroll offset clamped at 100. Size goes
        // from 32 at offset 0 to 24, and margin from large to small. Scrolling past 100 keeps the
        // end values, so the title does not keep shrinking.
        binding.scrollView.setOnScrollChangedListener { scrollX, scrollY ->
            binding.title.apply {
                textSize = scrollY.toFloat().coerceAtMost(100f).renormalize(
                    Pair(0f, 100f),
                    Pair(32f, 24f)
                )
                updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    // The margin is computed as a float and rounded, because layout params take
                    // whole pixels.
                    topMargin = scrollY.toFloat().coerceAtMost(100f).renormalize(
                        Pair(0f, 100f),
                        Pair(titleLargeMargin, titleSmallMargin)
                    ).roundToInt()
                }
            }
        }

        // Observe view model
        collectFlows()

        // Membership card
        setMembershipCard()

        return binding.root
    }

    /**
     * The root is padded by the system bar insets on all four sides. Returning CONSUMED stops
     * child views from adding the same insets again.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Pad the root view for the system bars and consume the insets.
        binding.root.applyWindowInsets { v, insets ->
            v.updatePadding(
                left = insets.systemBars.left,
                top = insets.systemBars.top,
                right = insets.systemBars.right,
                bottom = insets.systemBars.bottom
            )
            WindowInsetsCompat.CONSUMED
        }
        // The bottom padding equals the floating bar's margin plus its height, so the last content
        // can scroll clear of the bar that overlaps this screen.
        binding.scrollViewContainer.updatePadding(
            // Padding for the floating bar
            bottom = R.dimen.floating_bar_margin.toDimenPx() + R.dimen.floating_bar_height.toDimenPx()
        )

        // Show the floating bar
        floatingBarViewModel.hidden.tryEmit(false)

        // List data source
        viewModel.bookingAdapter.onBindView = ::onBindBookingItemView
        // The bind callback is set before the adapter is attached, so rows bound on the first
        // layout already use this fragment's method.
        binding.bookingsList.adapter = viewModel.bookingAdapter
        binding.bookingsList.layoutManager = LinearLayoutManager(requireContext())
    }

    // endregion

    // region Bind object
    fun onBindBookingItemView(binding: ListItemBookingBinding, item: Booking) {
        // The row's lifecycle owner is cleared and set to the current view's owner before
        // launching. If binding.lifecycleScope is still null, launch is skipped and the row keeps
        // whatever text it last showed.
        binding.lifecycleOwner = null
        binding.lifecycleOwner = viewLifecycleOwner
        // The lookup waits until a listing with item.listingId exists, since filterNotNull drops
        // empty results. It then rewrites title, date and both buttons on each emission, so a
        // later repository update refreshes the row.
        binding.lifecycleScope?.launch {
            // Fetch listing
            listingRepository.listings.filterOne { it.id == item.listingId }.filterNotNull().collectIn(this) { listing ->
                binding.title.text = listing.title
                binding.date.text = item.endingAt.toLocalDateTime().toPrettyDateString()

                // Edit button
                binding.showEdit = item.editableBefore.durationSinceNow().isNegative() && item.editUrl != null
                binding.btnEdit.setOnClickListener {
                    item.editUrl?.let { url -> url.open() }
                }

                // Leave feedback button
                binding.showFeedback = item.canLeaveFeedback
                binding.btnFeedback.setOnClickListener {
                    // The review screen is pushed into this fragment's child container with the
                    // listing id. The back-stack entry makes Back return to the profile.
                    childFragmentManager.commit {
                        replace<ReviewListingFragment>(
                            R.id.fragment_container,
                            args = bundleOf("listingId" to item.listingId)
                        )
                        addToBackStack("ReviewListing")
                    }
                }
            }
        }
    }
    // endregion

    // region Methods
    /**
     * Observe flows that we need to act on in this UI class.
     */
    private fun collectFlows() = viewLifecycleOwner.repeatInLifecycle {
        // Only the first two enabled regions get a flag, and any more are ignored. A null set is
        // treated as empty, which leaves both icons as they were.
        viewModel.enabledRegions.collectIn(this) { regions ->
            (regions ?: setOf()).forEachIndexed { index, region ->
                if (index == 0) {
                    binding.membershipRegionIcon1.setImageResource(FlagKit.getResId(requireContext(), region.flag))
                } else if (index == 1) {
                    binding.membershipRegionIcon2.setImageResource(FlagKit.getResId(requireContext(), region.flag))
                }
            }
        }

        // receiveAsFlow delivers each channel event once, so returning to the screen does not
        // replay an old navigation.
        viewModel.onEditProfile.receiveAsFlow().collectIn(this) {
            childFragmentManager.commit {
                replace<WebViewFragment>(
                    R.id.fragment_container,
                    args = bundleOf("page_id" to WebViewFragment.Page.EDIT_PROFILE)
                )
                addToBackStack("WebView")
            }
        }

        viewModel.onRenew.receiveAsFlow().collectIn(this) {
            childFragmentManager.commit {
                replace<RenewalOffersFragment>(R.id.fragment_container, args = bundleOf())
                addToBackStack("RenewalOffers")
            }
        }

        // The subscriptions are passed as a JSON string under key_subscriptions, encoded with the
        // shared json instance, so the target must decode them with a matching serializer.
        viewModel.onManageSubscription.receiveAsFlow().collectIn(this) { subscriptions ->
            childFragmentManager.commit {
                replace<ManageSubscriptionFragment>(
                    R.id.fragment_container,
                    args = bundleOf("key_subscriptions" to json.encodeToString(subscriptions))
                )
                addToBackStack("ManageSubscription")
            }
        }

        viewModel.onChangeLocale.receiveAsFlow().collectIn(this) {
            // The sheet lists six fixed languages. The one equal to Locale.current gets a check
            // mark prefix.
            requireContext().showActionSheet(l10n(R.string.change_language)) {
                val currentLocale = Locale.current
                button(
                    "${if (currentLocale == Locale.norwegian) "✓ " else ""}Norsk",
                ) {
                    // Each choice first stores the override in preferences, then updates the view
                    // model, then confirms with a toast. The same three steps repeat for every
                    // language.
                    Preference.localeOverride.set(Locale.norwegian)
                    viewModel.setLocale(Locale.norwegian)
                    showSuccessToast(l10n(R.string.language_changed))
                }
                button(
                    "${if (currentLocale == Locale.swedish) "✓ " else ""}Svenska",
                ) {
                    Preference.localeOverride.set(Locale.swedish)
                    viewModel.setLocale(Locale.swedish)
                    showSuccessToast(l10n(R.string.language_changed))
                }
                button(
                    "${if (currentLocale == Locale.english) "✓ " else ""}English"
                ) {
                    Preference.localeOverride.set(Locale.english)
                    viewModel.setLocale(Locale.english)
                    showSuccessToast(l10n(R.string.language_changed))
                }
                button(
                    "${if (currentLocale == Locale.german) "✓ " else ""}Deutch",
                ) {
                    Preference.localeOverride.set(Locale.german)
                    viewModel.setLocale(Locale.german)
                    showSuccessToast(l10n(R.string.language_changed))
                }
                button(
                    "${if (currentLocale == Locale.french) "✓ " else ""}Français"
                ) {
                    Preference.localeOverride.set(Locale.french)
                    viewModel.setLocale(Locale.french)
                    showSuccessToast(l10n(R.string.language_changed))
                }
                button("${if (currentLocale == Locale.dutch) "✓ " else ""}Nederlands") {
                    Preference.localeOverride.set(Locale.dutch)
                    viewModel.setLocale(Locale.dutch)
                    showSuccessToast(l10n(R.string.language_changed))
                }
            }
        }

        viewModel.onLogout.receiveAsFlow().collectIn(this) {
            requireContext().showActionSheet(l10n(R.string.sign_out_confirm)) {
                // Logout runs only after the user confirms in this sheet. The red tint marks the
                // action as destructive.
                button(l10n(R.string.sign_out), R.color.red.toColor()) {
                    viewModel.logout()
                }
            }
        }
    }

    /**
     * Clips the membership card to its outline
     */
    private fun setMembershipCard() {
        // Without clipping, the card's children would draw past its background outline, for
        // example over rounded corners.
        binding.membershipCard.root.clipToOutline = true
    }
    // endregion

}
