/*
 * Hosts an in-app message screen as a Compose fragment. The companion factories pack a message id,
 * a campaign id and either inline HTML or a URL into the fragment's arguments Bundle. The matching
 * getters read those values back so the screen's orchestrator can be built. ComposeView only
 * forwards the orchestrator and view data to HtmlTemplateComposeView, and the toolbar stays hidden
 * on this screen.
 */
package com.galrebex.communication.messages.ui.templates.html

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeViewFragment

class HtmlTemplateView : BaseComposeViewFragment<HtmlTemplateViewOrchestrator, HtmlTemplateContract.ViewData>() {
    @Composable
    override fun ComposeView(
        orchestrator: HtmlTemplateViewOrchestrator,
        viewData: HtmlTemplateContract.ViewData,
    ) {
        HtmlTemplateComposeView(orchestrator = orchestrator, viewData = viewData)
    }

    override fun configureToolbar() {
        super.configureToolbar()
        // Runs after the base setup so hiding is the last change made to the toolbar.
        toolbarManager.setVisible(visible = false)
    }

    companion object {
        private const val MESSAGE_ID_KEY = "message_id"
        private const val MESSAGE_CAMPAIGN_ID_KEY = "message_campaign_id"
        private const val HTML_CONTENT_KEY = "html_content"
        private const val URL_KEY = "url"

        fun createHtmlMessageView(
            messageId: String,
            messageCampaignId: Int,
            htmlContent: String?,
        ): HtmlTemplateView = HtmlTemplateView().apply {
            val args = Bundle()
            args.putString(MESSAGE_ID_KEY, messageId)
            args.putInt(MESSAGE_CAMPAIGN_ID_KEY, messageCampaignId)
            // Only the HTML key is set here, so getUrl returns null for a fragment built this way;
            // the URL factory below does the reverse and leaves getHtmlContent null.
            args.putString(HTML_CONTENT_KEY, htmlContent)
            arguments = args
        }

        fun createUrlMessageView(
            messageId: String,
            messageCampaignId: Int,
            url: String?,
        ): HtmlTemplateView = HtmlTemplateView().apply {
            val args = Bundle()
            args.putString(MESSAGE_ID_KEY, messageId)
            args.putInt(MESSAGE_CAMPAIGN_ID_KEY, messageCampaignId)
            args.putString(URL_KEY, url)
            arguments = args
        }

        fun getHtmlContent(arguments: Bundle): String? = arguments.getString(HTML_CONTENT_KEY)

        // A stored value of 0 or less means there is no campaign id.
        fun getMessageCampaignId(arguments: Bundle): Int? = arguments.getInt(MESSAGE_CAMPAIGN_ID_KEY).takeIf { it > 0 }

        fun getMessageId(arguments: Bundle): String? = arguments.getString(MESSAGE_ID_KEY)

        fun getUrl(arguments: Bundle): String? = arguments.getString(URL_KEY)
    }
}
