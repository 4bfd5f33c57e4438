package com.galrebex.support.ui.supportsearch

import app.support.model.SupportManualArticle as Article
import kotlinx.coroutines.flow.StateFlow

/**
 * The support search screen's contract: what the view reads, what the orchestrator writes, and the
 * mapper that does both.
 */
interface SupportSearchContract {

    /** What the view reads. */
    interface ViewData {
        val searchTerm: StateFlow<String>
        val searchedArticles: StateFlow<List<Article>>
        val historyArticles: StateFlow<List<Article>>
        val suggestedArticles: StateFlow<List<Article>>
        val viewState: StateFlow<SupportSearchViewState>
    }

    /** What the orchestrator writes; it reads the current term back through searchTerm. */
    interface SupportSearchPresentable {
        val searchTerm: StateFlow<String>
        fun setSearchTerm(searchTerm: String)
        fun setManualArticles(manualArticleList: List<Article>)
        fun setHistoryArticles(historyArticleList: List<Article>)
    }

    interface SupportSearchDataMapper : ViewData, SupportSearchPresentable

    companion object
}

fun SupportSearchContract.Companion.createViewDataMapper(): SupportSearchContract.SupportSearchDataMapper =
    SupportSearchViewDataMapper()
