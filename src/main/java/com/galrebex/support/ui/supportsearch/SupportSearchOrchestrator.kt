/*
 * Declares the actions of the support search screen and a factory for them. The factory takes the
 * screen's writable state, its navigation, analytics, the car's vin, the manual index and history
 * use cases, and the view's coroutine scope. It forwards them, in that order, to
 * SupportSearchViewOrchestratorImpl.
 */
package com.galrebex.support.ui.supportsearch

import app.orchestration.ViewOrchestrator
import app.support.model.SupportManualArticle as Article
import com.galrebex.presentation.support.ui.supportsearch.SupportSearchAnalytics
import com.galrebex.support.parch.domain.articledetail.usecase.GetHistoryArticleListUseCase
import com.galrebex.support.parch.domain.manual.usecase.ManualIndexUseCase
import kotlinx.coroutines.CoroutineScope

/** The actions of the support search screen. */
interface SupportSearchOrchestrator : ViewOrchestrator {
    fun openArticle(article: Article)
    fun openArticleAt(article: Article, index: Int)
    fun openSuggestedArticle(article: Article)
    fun clearSearch()
    fun onSearchTermChanged(searchTerm: String)

    /**
     * An empty companion, present so create can be called as
     * SupportSearchOrchestrator.create(...).
     */
    companion object
}

internal fun SupportSearchOrchestrator.Companion.create(
    presentable: SupportSearchContract.SupportSearchPresentable,
    navigation: SupportSearchNavigation,
    analytics: SupportSearchAnalytics,
    vin: String,
    requestManualIndexUseCase: ManualIndexUseCase,
    getHistoryArticleListUseCase: GetHistoryArticleListUseCase,
    viewCoroutineScope: CoroutineScope,
): SupportSearchOrchestrator = SupportSearchViewOrchestratorImpl(
    presentable,
    navigation,
    analytics,
    vin,
    requestManualIndexUseCase,
    getHistoryArticleListUseCase,
    viewCoroutineScope,
)
