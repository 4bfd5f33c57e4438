/*
 * Drives the support search screen for the vehicle given by vin. On start it loads the manual
 * index and then the reading history, and passes each successful result to the presentable. It
 * also forwards search-term edits and navigates when an article is chosen. Every open call
 * navigates with the vin and the article's id. Both requests run one after the other inside
 * launchUnit from the base orchestrator, so the history request is made only after the manual
 * index call has returned.
 */
package com.galrebex.support.ui.supportsearch

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.support.parch.domain.articledetail.usecase.GetHistoryArticleListUseCase
import com.galrebex.support.parch.domain.manual.usecase.ManualIndexUseCase
import app.support.model.SupportManualArticle as Article
import com.galrebex.presentation.support.ui.supportsearch.SupportSearchAnalytics
import kotlinx.coroutines.CoroutineScope
import util.ManualLanguages

internal class SupportSearchViewOrchestratorImpl(
    private val presentable: SupportSearchContract.SupportSearchPresentable,
    private val navigation: SupportSearchNavigation,
    private val analytics: SupportSearchAnalytics,
    private val vin: String,
    private val requestManualIndexUseCase: ManualIndexUseCase,
    private val getHistoryArticleListUseCase: GetHistoryArticleListUseCase,
    viewCoroutineScope: CoroutineScope
) : BaseViewOrchestrator(navigation, viewCoroutineScope),
    SupportSearchOrchestrator {
    /**
     * Starts true and is set to false on the first non-empty search term; nothing in this class
     * sets it back to true.
     */
    private var firstSearchPending = true

    override fun openArticle(article: Article) {
        navigation.openArticle(vin, article.articleId)
    }

    override fun openArticleAt(article: Article, index: Int) {
        navigation.openArticle(vin, article.articleId)
    }

    override fun onStart() {
        super.onStart()
        launchUnit {
            // The manual index is requested for the vin together with the languages returned by
            // ManualLanguages.
            val languages = ManualLanguages.supportedLanguages()
            requestManualIndexUseCase.invoke(vin, languages)
                .onSuccess {
                    presentable.setManualArticles(it)
                }
                .onFailure {
                    // failures are ignored here
                }
            // History is requested even when the index request failed, and only a successful
            // history result is passed on to the presentable.
            getHistoryArticleListUseCase.invoke(vin)
                .onSuccess {
                    presentable.setHistoryArticles(it)
                }
        }
    }

    override fun openSuggestedArticle(article: Article) {
        navigation.openArticle(vin, article.articleId)
    }

    override fun clearSearch() {
        // Clearing goes through the same setter as typing but skips the first-search check.
        presentable.setSearchTerm("")
    }

    override fun onSearchTermChanged(searchTerm: String) {
        presentable.setSearchTerm(searchTerm)
        // The check reads the term back from the presentable after setting it, rather than testing
        // the argument directly.
        if (presentable.searchTerm.value.isNotEmpty()) {
            if (firstSearchPending) {
                firstSearchPending = false
            }
        }
    }
}
