/*
 * Connects the article entry point, the content sink and navigation. On start it pushes the entry
 * point's article JSON to the sink. User actions become entry point callbacks or browser openings.
 */
package com.evtanor.composablecomponents.articlewebview

import com.galrebex.parch.BaseOrchestrator
import kotlinx.coroutines.CoroutineScope

internal class ArticleWebViewOrchestrator(
    private val articleWebViewEntryPointIdentifier: ArticleViewState,
    private val presentable: ArticleWebViewContract.ArticleContentSink,
    private val navigation: ArticleNavigation,
    viewCoroutineScope: CoroutineScope,
) : BaseOrchestrator(viewCoroutineScope), ArticleWebViewContract2 {
    /**
     * Going back is reported to the entry point as a display error, not through the screen closer.
     */
    override fun goBack() {
        articleWebViewEntryPointIdentifier.onArticleDisplayError()
    }

    /**
     * The click is ignored unless the entry point is the support user manual, the only one with linked articles.
     */
    override fun openLinkedArticle(linkedArticleId: String) {
        (articleWebViewEntryPointIdentifier as? ArticleViewState.SupportUserManual)?.onLinkedArticleClicked(
            linkedArticleId
        )
    }

    override fun openUrl(url: String) {
        navigation.openInBrowser(url = url)
    }

    private fun presentArticle() {
        presentable.setArticleJson(articleWebViewEntryPointIdentifier.articleJsonContent)
    }

    override fun onStart() {
        // The base start logic runs first, and the article is pushed again on every start.
        super.onStart()
        presentArticle()
    }
}
