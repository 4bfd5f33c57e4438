/*
 * Defines the article screen's view-model contract: a read side whose TeltaVanState flow the view
 * renders, and a command side that toggles loading, dismisses, shows privacy data or opens another
 * article. The empty companion lets factory extensions such as createViewDataMapper attach to it.
 */
package com.galrebex.teltavan.ui.safetycoacharticle

import com.galrebex.teltavan.domain.model.TeltaVanArticleId
import kotlinx.coroutines.flow.StateFlow
import teltavan.model.ArticleData
import teltavan.state.TeltaVanState

interface TeltaVanArticleContract {

    companion object

    /**
     * viewDataFlow is a StateFlow, so the view always has a current TeltaVanState to render.
     */
    interface TeltaVanArticleViewData {
        val viewDataFlow: StateFlow<TeltaVanState>
    }

    interface TeltaVanArticlePresentable {
        fun presentLoading(isLoading: Boolean)
        fun dismiss()
        fun showDataPrivacy(dataPrivacy: ArticleData)

        fun openArticle(articleId: TeltaVanArticleId)
    }

    interface TeltaVanArticleViewModel : TeltaVanArticleViewData, TeltaVanArticlePresentable
}
