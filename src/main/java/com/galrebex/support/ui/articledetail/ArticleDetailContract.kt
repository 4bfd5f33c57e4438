/*
 * Declares the contract of the support article screen. The orchestrator takes user and lifecycle
 * events and calls the presentable setters. The view reads the results back through the view data
 * flows, because one Mapper implements both sides. A factory function builds the implementation
 * from the given use cases. It also creates the article formatter from the context at that moment,
 * so the light or dark choice is fixed when the orchestrator is built.
 */
package com.galrebex.support.ui.articledetail

import android.content.res.Configuration
import app.orchestration.ViewOrchestrator
import article.dto.ArticleContentDTO
import article.dto.RelatedDocumentDTO
import article.webview.ArticleHtmlBuilder
import article.webview.AssetReader
import article.webview.assetReader
import com.galrebex.featureflags.domain.FeatureFlagUseCase
import com.galrebex.presentation.ErrorHandler
import com.galrebex.support.parch.domain.articledetail.ArticleFormatter
import com.galrebex.support.parch.domain.articledetail.usecase.RequestArticleContentUseCase
import com.galrebex.support.parch.domain.articledetail.usecase.SaveHistoryArticleUseCase
import context.ContextProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/** The actions of the support article screen. */
interface ArticleDetailOrchestrator : ViewOrchestrator {
    fun openLinkedArticle(linkedArticleId: String)
    fun openUrl(url: String)
    fun onNavigateBack()
    fun onFeedbackSubmitted()
    fun onPresentableHidden()
    fun onPresentableDismissed()
    fun onPresentableReady()
}

/** What the orchestrator sets on the article screen. */
interface ArticleDetailPresentable {
    fun setFormatter(value: ArticleFormatter)
    fun setFeedbackFlag(value: Boolean)
    fun showArticle(value: ArticleContentDTO)
    fun setLoading(value: Loading)
    fun reset()
    fun markFeedbackSubmitted()
}

data class Loading(val isLoading: Boolean)

/** What the article screen shows. */
interface ArticleDetailViewData {
    val jsonContent: StateFlow<String>
    val sections: StateFlow<List<RelatedDocumentDTO>>
    val showFeedback: StateFlow<Boolean>
    val feedbackSubmitted: StateFlow<Boolean>

    /**
     * One object is both what the orchestrator writes and what the view reads, so each setter
     * shows up on the flows.
     */
    interface Mapper : ArticleDetailViewData, ArticleDetailPresentable
}

/**
 * Named like the interface, so callers build it as if calling a constructor; the given mapper
 * becomes the presentable and the feature flag use case becomes the article feedback flag.
 */
internal fun ArticleDetailOrchestrator(
    viewDataMapper: ArticleDetailPresentable,
    navigation: ArticleDetailNavigation,
    analytics: ArticleDetailAnalytics,
    requestArticleContentUseCase: RequestArticleContentUseCase,
    contextProvider: ContextProvider,
    errorHandler: ErrorHandler,
    vin: String,
    articleId: String,
    supportsArticleFeedback: FeatureFlagUseCase,
    saveHistoryArticleUseCase: SaveHistoryArticleUseCase,
    coroutineScope: CoroutineScope,
): ArticleDetailOrchestrator = ArticleDetailOrchestratorImpl(
    navigation = navigation,
    analytics = analytics,
    presentable = viewDataMapper,
    errorHandler = errorHandler,
    articleId = articleId,
    vin = vin,
    formatter = contextProvider.articleFormatter(),
    getArticleContentUseCase = requestArticleContentUseCase,
    saveHistoryArticleUseCase = saveHistoryArticleUseCase,
    articleFeedbackFlag = supportsArticleFeedback,
    viewCoroutineScope = coroutineScope,
)

/** Builds the article page from the app's article assets, in the context's light or dark mode. */
private fun ContextProvider.articleFormatter(): ArticleFormatter {
    // The asset reader wraps the context's asset manager, taken when the formatter is built.
    val htmlBuilder = ArticleHtmlBuilder(AssetReader.assetReader(context.assets))
    // The mask keeps only the night bits of uiMode; any value but UI_MODE_NIGHT_YES, undefined
    // included, renders light.
    val nightMode = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
    // nightMode is captured once, so a later theme change does not reach this formatter; a new one
    // must be built.
    return ArticleFormatter { articleJson ->
        htmlBuilder.buildHtml(articleJson, isDarkMode = nightMode == Configuration.UI_MODE_NIGHT_YES)
    }
}
