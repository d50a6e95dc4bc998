/*
 * Passes the repository's article list through unchanged and starts one refresh in viewModelScope
 * when the ViewModel is created. The refresh therefore runs once per ViewModel, not once per view,
 * and is cancelled if the ViewModel is cleared first.
 */
package no.velvavan.reiseguide.ui.information

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import no.velvavan.reiseguide.R
import no.velvavan.reiseguide.databinding.ListItemArticleBinding
import no.velvavan.reiseguide.story.information.Article
import no.velvavan.reiseguide.story.information.informationRepository
import no.velvavan.reiseguide.system.prelude.SimpleListAdapter

/**
 * Feeds the article index: the stored articles, refreshed from the backend when the screen opens.
 */
class InformationIndexViewModel : ViewModel() {
    val articles: StateFlow<List<Article>> = informationRepository.articles
    /**
     * Held by the ViewModel, so the same adapter survives configuration changes.
     */
    val adapter = SimpleListAdapter<Article, ListItemArticleBinding>(R.layout.list_item_article)

    init {
        viewModelScope.launch {
            informationRepository.refreshArticles()
        }
    }
}
