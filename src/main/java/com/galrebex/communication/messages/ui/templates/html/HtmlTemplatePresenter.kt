/*
 * Holds the screen state as two StateFlows, which start as loading and LoadingState until the
 * orchestrator sets them in onStart.
 */
package com.galrebex.communication.messages.ui.templates.html

import content.ContentState
import kotlinx.coroutines.flow.MutableStateFlow

class HtmlTemplatePresenter : HtmlTemplateContract.HtmlTemplateBinding {
    override val loading: MutableStateFlow<Boolean> = MutableStateFlow(true)
    override val content: MutableStateFlow<ContentState> = MutableStateFlow(ContentState.LoadingState)

    override fun setLoading(loading: Boolean) {
        this.loading.value = loading
    }

    override fun showHtmlContent(htmlContent: String) {
        content.value = ContentState.HtmlMessageState(htmlContent)
    }

    override fun clearContent() {
        // Cleared content shows as ErrorState, both on close and when there was nothing to show.
        content.value = ContentState.ErrorState
    }

    override fun showUrl(url: String) {
        content.value = ContentState.UrlState(url)
    }
}
