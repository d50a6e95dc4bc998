/*
 * Shows one article as a title and a Markdown body, decoded from a JSON string in the fragment
 * arguments. onCreate decodes the argument once. onCreateView inflates the binding, adapts the
 * layout for tablets or hides the shared floating bar on phones, and fills in the text.
 * onViewCreated then turns the system-bar insets into margins on the root view. It depends on the
 * binding that onCreateView has already set.
 */
package no.velvavan.reiseguide.ui.information

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import no.velvavan.reiseguide.R
import no.velvavan.reiseguide.databinding.FragmentArticleBinding
import no.velvavan.reiseguide.story.information.Article
import no.velvavan.reiseguide.system.network.json
import no.velvavan.reiseguide.system.prelude.applyWindowInsets
import no.velvavan.reiseguide.system.prelude.dpToPx
import no.velvavan.reiseguide.system.prelude.systemBars
import no.velvavan.reiseguide.system.prelude.isTablet
import no.velvavan.reiseguide.system.prelude.toDimenPx
import no.velvavan.reiseguide.ui.appTheme
import no.velvavan.reiseguide.ui.main.FloatingBarViewModel

class ArticleFragment : Fragment() {

    /**
     * Stays null when the arguments lack ARTICLE_DATA_KEY, and the view then shows no title or
     * content.
     */
    private var article: Article? = null
    private lateinit var binding: FragmentArticleBinding
    /**
     * Scoped to the activity, so the hidden state emitted here reaches the same floating bar the
     * activity's other screens use.
     */
    private val floatingBarViewModel: FloatingBarViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getString(ARTICLE_DATA_KEY)?.let {
            article = json.decodeFromString<Article>(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentArticleBinding.inflate(inflater, container, false)

        val isTablet = requireContext().isTablet

        if (isTablet) {
            // Tablet layout: no back button, and room at the bottom for the floating bar
            binding.backButton.isVisible = false
            binding.title.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topMargin = 24.dpToPx()
            }
            // The bottom padding equals the bar's margin plus its height, so the last lines of
            // content can scroll clear of the floating bar.
            binding.content.updatePadding(
                bottom = R.dimen.floating_bar_margin.toDimenPx() + R.dimen.floating_bar_height.toDimenPx()
            )
        } else {
            // Phones get no room for the bar, so the bar is hidden instead. tryEmit does not
            // suspend.
            floatingBarViewModel.hidden.tryEmit(true)
        }

        binding.backButton.setOnClickListener {
            findNavController().navigateUp()
        }

        article?.let { article ->
            binding.title.text = article.title
            // A null content renders as an empty Markdown body.
            appTheme.defaultMarkdown.setMarkdown(binding.content, article.content ?: "")
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding.root) {
            applyWindowInsets { v, insets ->
                v.updateLayoutParams<FrameLayout.LayoutParams> {
                    leftMargin = insets.systemBars.left
                    rightMargin = insets.systemBars.right
                    topMargin = insets.systemBars.top
                    bottomMargin = insets.systemBars.bottom
                }

                // Returning CONSUMED stops these insets from reaching child views, since the
                // margins above already account for them.
                WindowInsetsCompat.CONSUMED
            }
        }
    }

    companion object {
        /**
         * Key under which callers store the article as a JSON string, which must decode as
         * Article.
         */
        const val ARTICLE_DATA_KEY = "article_data"
    }
}
