/*
 * Drives the detail screen for one article and vin. On start it hands the formatter to the
 * presentable, reads the feedback flag in a coroutine and launches the content fetch. A non-null
 * article is shown and then saved to history. A failure or a null result goes to the error
 * handler, whose retry repeats the fetch and whose cancel navigates back.
 */
package com.galrebex.support.ui.articledetail

import com.galrebex.featureflags.domain.FeatureFlagUseCase
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.support.parch.domain.articledetail.ArticleFormatter
import util.ManualLanguages as ArticleLocales
import com.galrebex.support.parch.domain.articledetail.usecase.RequestArticleContentUseCase as GetArticleContentUseCase
import com.galrebex.support.parch.domain.articledetail.usecase.SaveHistoryArticleUseCase
import kotlinx.coroutines.CoroutineScope

internal class ArticleDetailOrchestratorImpl(
    private val navigation: ArticleDetailNavigation,
    private val analytics: ArticleDetailAnalytics,
    private val presentable: ArticleDetailPresentable,
    private val errorHandler: ErrorHandler,
    private val articleId: String,
    private val vin: String,
    private val formatter: ArticleFormatter,
    private val getArticleContentUseCase: GetArticleContentUseCase,
    private val saveHistoryArticleUseCase: SaveHistoryArticleUseCase,
    private val articleFeedbackFlag: FeatureFlagUseCase,
    viewCoroutineScope: CoroutineScope
) : ArticleDetailOrchestrator, BaseViewOrchestrator(
    navigation = navigation,
    viewCoroutineScope = viewCoroutineScope
) {

    override fun onStart() {
        // The formatter is set synchronously, before either coroutine is launched, while the
        // feedback flag may arrive before or after the article.
        presentable.setFormatter(formatter)
        launch {
            presentable.setFeedbackFlag(articleFeedbackFlag())
        }
        // The fetch is launched before super.onStart() runs.
        loadArticleContent()
        super.onStart()
    }

    override fun onPresentableHidden() = Unit

    /**
     * The linked article opens under the same vin as the current one.
     */
    override fun openLinkedArticle(linkedArticleId: String) {
        navigation.navigateToArticle(articleId = linkedArticleId, vin = vin)
    }

    override fun openUrl(url: String) {
        navigation.navigateToUrl(url = url)
    }

    override fun onNavigateBack() {
        navigation.close()
    }

    override fun onFeedbackSubmitted() {
        presentable.markFeedbackSubmitted()
    }

    override fun onBackPressed(): Boolean {
        return super.onBackPressed()
    }

    /**
     * Both dismissal and readiness reset the presentable.
     */
    override fun onPresentableDismissed() {
        presentable.reset()
    }

    override fun onPresentableReady() {
        presentable.reset()
    }

    /**
     * Each call launches a new fetch; an earlier fetch still running is not cancelled here.
     */
    fun loadArticleContent() {
        launch {
            getArticleContentUseCase(
                vin = vin,
                articleId = articleId,
                acceptedLanguages = ArticleLocales.supportedLanguages()
            ).onFailure { throwable ->
                onArticleFetchError(throwable)
            }.onSuccess { result ->
                if (result == null) {
                    // A successful Result holding null is handled as an error, so it gets the same
                    // retry and cancel options as a failed fetch.
                    onArticleFetchError(Exception("No article found"))
                } else {
                    presentable.showArticle(result)
                    presentable.setLoading(Loading(isLoading = true))
                    // History is saved only for a non-null article, after it has been shown.
                    saveHistoryArticleUseCase(
                        vin = vin,
                        article = result,
                    )
                }
            }
        }
    }

    private fun onArticleFetchError(error: Throwable) {
        val trackingParams = mapOf(
            "articleId" to articleId
        )
        // The article id goes along as extras with the error.
        errorHandler.handlePresentedError(
            action = "articleFetchError",
            error = error,
            onCancel = navigation::navigateBack,
            onRetry = ::onArticleFetchRetry,
            extras = trackingParams
        )
    }

    /**
     * Retry repeats the whole fetch with the same vin and articleId.
     */
    private fun onArticleFetchRetry() {
        loadArticleContent()
    }

}
