/*
 * Keeps articles in stored InformationData, publishes them as a StateFlow, and replaces them from
 * the API when refreshArticles runs on the IO dispatcher.
 */
package no.velvavan.reiseguide.story.information

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import no.velvavan.reiseguide.story.common.appFlavor
import no.velvavan.reiseguide.system.network.apiClient
import no.velvavan.reiseguide.system.network.handleApiException
import no.velvavan.reiseguide.system.prelude.app
import no.velvavan.reiseguide.system.storage.StoredRepository
import no.velvavan.reiseguide.story.common.BuildFlavor
import timber.log.Timber

class InformationRepository : StoredRepository<InformationData>(app!!, InformationData()) {
    /**
     * Starts as an empty list and then follows the articles field of the stored data.
     */
    val articles: StateFlow<List<Article>> = dataStateFlow(listOf()) { it.articles }

    suspend fun refreshArticles() {
        withContext(Dispatchers.IO) {
            try {
                Timber.e("Refreshing articles")
                // The build flavor picks which endpoint supplies the articles.
                val remoteArticles = when (appFlavor) {
                    BuildFlavor.VELVAVAN -> apiClient.getArticles()
                    BuildFlavor.STATIONS -> apiClient.getStationInfoArticles()
                }
                save { data ->
                    data.copy(articles = remoteArticles.map { Article.fromRemote(it) })
                }
            } catch (e: Exception) {
                // If the fetch or the mapping fails, save is never reached, so the articles stored
                // before stay in place.
                val ex = handleApiException(e)
                Timber.e(ex)
            }
        }
    }
}

/**
 * A single instance, created on first use; creating it requires app to be non-null.
 */
val informationRepository by lazy { InformationRepository() }
