/*
 * Splits the screen state into a write side, which the orchestrator calls, and a read side of
 * StateFlows that the view observes. HtmlTemplateBinding joins both sides so one object can serve
 * each.
 */
package com.galrebex.communication.messages.ui.templates.html

import content.ContentState
import kotlinx.coroutines.flow.StateFlow

interface HtmlTemplateContract {
    interface HtmlTemplatePresentable {
        fun setLoading(loading: Boolean)
        fun showHtmlContent(htmlContent: String)
        fun clearContent()
        fun showUrl(url: String)
    }

    interface HtmlTemplateViewData {
        val content: StateFlow<ContentState>
        val loading: StateFlow<Boolean>
    }

    interface HtmlTemplateBinding : HtmlTemplateViewData, HtmlTemplatePresentable

    companion object HtmlTemplateContractHolder
}
