/*
 * Shows the list of information articles and opens the one the user picks. The data-bound layout
 * is inflated, padded for the system bars and the floating bar, and the view model's adapter is
 * given this fragment's row-binding callback. Articles from the view model flow into that adapter
 * while the view lifecycle is active. A tapped article with a url opens as a link. Otherwise it is
 * serialized to JSON and shown in a detail pane on tablets, or reached by navigation on phones.
 */
package no.velvavan.reiseguide.ui.information

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.serialization.encodeToString
import no.velvavan.reiseguide.R
import no.velvavan.reiseguide.databinding.FragmentInformationIndexBinding
import no.velvavan.reiseguide.databinding.ListItemArticleBinding
import no.velvavan.reiseguide.story.information.Article
import no.velvavan.reiseguide.system.network.json
import no.velvavan.reiseguide.system.prelude.applyWindowInsets
import no.velvavan.reiseguide.system.prelude.collectIn
import no.velvavan.reiseguide.system.prelude.isTablet
import no.velvavan.reiseguide.system.prelude.navigateSafe
import no.velvavan.reiseguide.system.prelude.open
import no.velvavan.reiseguide.system.prelude.repeatInLifecycle
import no.velvavan.reiseguide.system.prelude.systemBars
import no.velvavan.reiseguide.system.prelude.toDimenPx
import no.velvavan.reiseguide.ui.main.FloatingBarViewModel

class InformationIndexFragment : Fragment() {

    internal val viewModel by viewModels<InformationIndexViewModel>()
    private val floatingBarViewModel by activityViewModels<FloatingBarViewModel>()

    private lateinit var binding: FragmentInformationIndexBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInformationIndexBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // System bar insets become margins on the root and are then reported as consumed, so child
        // views receive no further insets.
        binding.root.applyWindowInsets { v, insets ->
            v.updateLayoutParams<FrameLayout.LayoutParams> {
                leftMargin = insets.systemBars.left
                rightMargin = insets.systemBars.right
                topMargin = insets.systemBars.top
                bottomMargin = insets.systemBars.bottom
            }
            WindowInsetsCompat.CONSUMED
        }

        // The adapter is held by the view model and outlives this view, so the callback is set
        // again on every view creation to bind rows through the current fragment and binding.
        viewModel.adapter.onBindView = ::onBindItemView

        binding.articleList.adapter = viewModel.adapter
        binding.articleList.layoutManager = LinearLayoutManager(requireContext())

        // On phones the list gets bottom padding so its last rows can scroll clear of the floating
        // bar; for example, a margin of 16px and a bar height of 56px give 16 + 56 * 2 = 128px.
        if (!requireContext().isTablet) {
            binding.articleList.updatePadding(
                bottom = R.dimen.floating_bar_margin.toDimenPx() +
                     (R.dimen.floating_bar_height.toDimenPx() * 2)
            )
        }

        // Asks the activity-wide floating bar to be shown each time this screen's view is created.
        floatingBarViewModel.hidden.tryEmit(false)

        collectFlows()
    }

    /**
     * Collection runs on the view lifecycle owner rather than the fragment, so it follows the
     * view's lifetime.
     */
    private fun collectFlows() = viewLifecycleOwner.repeatInLifecycle {
        viewModel.articles.collectIn(this) { articles ->
            viewModel.adapter.items = articles
        }
    }

    internal fun onBindItemView(binding: ListItemArticleBinding, item: Article) {
        binding.title.text = item.title
        // Lets the row layout show link articles differently from in-app ones.
        binding.isUrl = item.url != null
        binding.root.setOnClickListener {
            if (item.url != null) {
                open(item.url)
            } else {
                if (requireContext().isTablet) {
                    // Two-pane layout: show the article in the detail pane next to the list
                    childFragmentManager.commit {
                        // These bindings are nullable because the views exist only in some layout
                        // variants; this branch runs only on tablets, where both are expected.
                        val slidingPaneLayout = this@InformationIndexFragment.binding.slidingPaneLayout!!
                        val articleContainer = this@InformationIndexFragment.binding.articleContainer!!
                        setReorderingAllowed(true)
                        replace(
                            articleContainer.id,
                            ArticleFragment::class.java,
                            bundleOf(
                                "article_data" to json.encodeToString<Article>(item)
                            )
                        )
                        // The fade is used only when the pane is already open, so switching
                        // articles in a visible detail pane fades between them.
                        if (slidingPaneLayout.isOpen) setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    }
                } else {
                    // Passes the article under the same "article_data" key that the tablet path
                    // gives ArticleFragment.
                    findNavController().navigateSafe(
                        R.id.info_to_article,
                        bundleOf(
                            "article_data" to json.encodeToString<Article>(item)
                        )
                    )
                }
            }
        }
    }
}
