/*
 * Drives the article details screen. start first reads a loading setting, then fetches the article
 * unless the view model already holds one; in that case it only refreshes related articles. A
 * fetch sets the view state to loading and queries the article provider with the session's market
 * id, project code and structure week. On success it stores the mapped article, publishes related
 * articles and builds HTML from the content. Failures go through the error handler with retry and
 * cancel actions, and trackArticleViewed returns the state to idle and saves the article to the
 * session.
 */
package com.galrebex.presentation.support.ui.articledetails

import app.relatedarticle.RelatedArticleItem
import app.relatedarticle.RelatedArticlePresenter
import article.webview.ArticleHtmlBuilder
import app.support.resources.SuspendingBooleanCheck
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.mvpvm.VocPresenter
import com.galrebex.presentation.support.domain.ArticleModel
import com.galrebex.presentation.support.domain.RelatedArticleModel
import com.galrebex.presentation.support.session.SupportSession
import com.galrebex.presentation.support.ui.utils.ViewState
import com.galrebex.support.article.ArticleProvider

class ArticleDetailsPresenter(
    viewData: ArticleDetailsViewModel,
    private val navigation: ArticleDetailsNavigation,
    private val analytics: ArticleDetailsAnalytics,
    private val errorHandler: ErrorHandler,
    private val articleId: String,
    private val supportSession: SupportSession,
    private val settings: SuspendingBooleanCheck?,
    private val articleProvider: ArticleProvider,
    private val articleFormatter: ArticleHtmlBuilder,
    private val isDarkMode: () -> Boolean,
) : VocPresenter<ArticleDetailsViewModel>(viewData, navigation), RelatedArticlePresenter {

    fun onBackTap() {
        navigation.navigateUp()
    }

    fun openArticle(nextArticleId: String) {
        // An empty id is never navigated to. Instead it is reported silently, along with the
        // current article id and the session's market and vehicle data.
        if (nextArticleId.isNotEmpty()) {
            navigation.navigateToArticle(nextArticleId)
        } else {
            val arguments = mapOf(
                "currentArticleId" to this.articleId,
                "marketId" to supportSession.marketContent.marketId,
                "projectCode" to supportSession.vehicleModel.projectCode,
                "structureWeek" to supportSession.vehicleModel.structureWeek,
            )

            errorHandler.handleSilently(
                "onArticleClickError",
                Exception("Not possible to extract article id"),
                arguments,
            )
        }
    }

    fun onArticleFetchError(throwable: Throwable) {
        val arguments = mapOf(
            "projectCode" to supportSession.vehicleModel.projectCode,
            "structureWeek" to supportSession.vehicleModel.structureWeek,
            "marketId" to supportSession.marketContent.marketId,
        )

        // Retry reruns fetchArticle, and cancel closes the screen through the navigation's screen
        // closer.
        errorHandler.handlePresentedError(
            action = "articleFetchError",
            error = throwable,
            onCancel = { navigation.close() },
            onRetry = { onRetryTap() },
            extras = arguments,
        )
    }

    fun trackArticleViewed() {
        // This is the only place the presenter leaves the LOADING state that fetchArticle sets.
        // The article is saved only if one has been loaded.
        viewModel.viewState.value = ViewState.IDLE
        viewModel.article.value?.let { supportSession.saveArticle(it) }
    }

    fun openUrl(url: String) {
        navigation.openExternalUrl(url)
    }

    fun onRetryTap() {
        fetchArticle()
    }

    fun updateRelatedArticles() {
        // Nothing changes if no article or no related list is loaded. An empty list sets
        // webViewReady to false.
        viewModel.article.value?.relatedArticles?.let { relatedArticles ->
            viewModel.relatedArticles.value = relatedArticles.map { RelatedArticleItem(it) }
            viewModel.webViewReady.value = relatedArticles.isNotEmpty()
        }
    }

    fun setupViewData() {
        launchUnit {
            // A missing settings check counts as false, so loading then stays false.
            viewModel.loading.value = settings?.invoke() ?: false
        }
    }

    fun loadContent() {
        // When start runs again with an article already in the view model, no new request is made;
        // only the related articles are republished.
        if (viewModel.article.value == null) {
            fetchArticle()
        } else {
            updateRelatedArticles()
        }
    }

    override fun onArticleSelected(relatedArticle: RelatedArticleModel) {
        navigation.navigateToArticle(relatedArticle.externalId)
    }

    override fun start() {
        setupViewData()
        loadContent()
    }

    private fun formatContent() {
        // The rendered HTML is stored in title and uses the dark mode state at the moment of the
        // call. Nothing changes if the article has no content.
        viewModel.article.value?.content?.let { content ->
            viewModel.title.value = articleFormatter.buildHtml(content, isDarkMode())
        }
    }

    private fun fetchArticle() {
        launchUnit {
            viewModel.viewState.value = ViewState.LOADING

            val marketId = supportSession.marketContent.marketId
            val projectCode = supportSession.vehicleModel.projectCode
            val structureWeek = supportSession.vehicleModel.structureWeek

            val articleResult = articleProvider.getArticle(articleId, projectCode, structureWeek, marketId)

            // A failed result goes to onArticleFetchError. Neither branch resets viewState here,
            // so it stays LOADING until trackArticleViewed sets IDLE.
            articleResult.exceptionOrNull()?.let {
                onArticleFetchError(it)
            }

            if (articleResult.isSuccess) {
                // getOrThrow cannot throw here because isSuccess was just checked.
                // updateRelatedArticles and formatContent both read the article stored on the next
                // line, so it must be set first.
                val articleModel = articleResult.getOrThrow()

                viewModel.article.value = ArticleModel.fromResponse(articleModel)
                updateRelatedArticles()
                formatContent()
            }
        }
    }
}
