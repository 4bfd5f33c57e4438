/*
 * Holds one TeltaVanArticleState and republishes it to the view as TeltaVanState through
 * TeltaVanStateMapper. Every presenter call replaces a single field by copy inside update, which
 * retries on concurrent writes so no change is lost. Each new state is then mapped again for the
 * view.
 */
package com.galrebex.teltavan.ui.safetycoacharticle

import com.galrebex.teltavan.domain.model.TeltaVanArticleId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import app.teltavan.ui.TeltaVanStateMapper
import teltavan.model.ArticleData
import teltavan.state.TeltaVanArticleState
import teltavan.state.TeltaVanState

/**
 * Keeps the article screen state in one flow and exposes it mapped to TeltaVanState for the
 * view.
 */
class TeltaVanDescriptionViewDataMapper(
    private val teltaVanArticleStateFactory: TeltaVanStateMapper,
    coroutineScope: CoroutineScope,
) : TeltaVanArticleContract.TeltaVanArticleViewModel {
    private val state = MutableStateFlow(TeltaVanArticleState())

    private val viewData: StateFlow<TeltaVanState> =
        state.map { teltaVanArticleStateFactory.mapState(it) }
            .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), teltaVanArticleStateFactory.mapState(state.value))

    override val viewDataFlow: StateFlow<TeltaVanState>
        get() = viewData

    override fun presentLoading(isLoading: Boolean) {
        state.update { it.copy(isLoading = isLoading) }
    }

    override fun dismiss() {
        // dismiss closes nothing here; it only sets isError and keeps every other field.
        state.update { it.copy(isError = true) }
    }

    override fun showDataPrivacy(dataPrivacy: ArticleData) {
        state.update { it.copy(dataPrivacy = dataPrivacy) }
    }

    override fun openArticle(articleId: TeltaVanArticleId) {
        state.update { it.copy(articleId = articleId) }
    }
}
