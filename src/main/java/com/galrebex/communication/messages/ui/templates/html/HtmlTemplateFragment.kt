/*
 * Full-screen fragment that shows an HTML message, either from inline markup or from a URL. Its
 * companion builds instances that store the message data in arguments, and offers readers that the
 * DI module uses to pull those values back out. Rendering is handed to HtmlTemplateComposeView,
 * along with the orchestrator and view data that the base fragment supplies.
 */
package com.galrebex.communication.messages.ui.templates.html

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseToolbarFragment

class HtmlTemplateFragment :
    BaseToolbarFragment<HtmlTemplateOrchestrator, HtmlTemplateContract.HtmlTemplateViewData>() {

    companion object HtmlTemplateFragmentFactory {
        fun newHtmlContent(
            messageId: String,
            messageCampaignId: Int,
            htmlContent: String?
        ): HtmlTemplateFragment {
            return HtmlTemplateFragment().apply {
                // The keys written here must match the readers below; each builder writes only one
                // of html_content or url.
                arguments = Bundle().apply {
                    putString("message_id", messageId)
                    putInt("message_campaign_id", messageCampaignId)
                    putString("html_content", htmlContent)
                }
            }
        }

        fun newHtmlUrl(
            messageId: String,
            messageCampaignId: Int,
            url: String?
        ): HtmlTemplateFragment {
            return HtmlTemplateFragment().apply {
                arguments = Bundle().apply {
                    putString("message_id", messageId)
                    putInt("message_campaign_id", messageCampaignId)
                    putString("url", url)
                }
            }
        }

        fun getHtmlContent(
            arguments: Bundle
        ): String? {
            return arguments.getString("html_content")
        }

        fun getMessageCampaignId(
            arguments: Bundle
        ): Int? {
            // Bundle.getInt gives 0 for a missing key, so 0 and negative ids both map to null. For
            // example, a stored 42 returns 42, while a missing id returns null.
            val campaignId = arguments.getInt("message_campaign_id")
            return if (campaignId > 0) campaignId else null
        }

        fun getMessageId(
            arguments: Bundle
        ): String? {
            return arguments.getString("message_id")
        }

        fun getUrl(
            arguments: Bundle
        ): String? {
            return arguments.getString("url")
        }
    }

    @Composable
    override fun renderContent(
        orchestrator: HtmlTemplateOrchestrator,
        viewData: HtmlTemplateContract.HtmlTemplateViewData
    ) {
        HtmlTemplateComposeView(orchestrator, viewData)
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        loader.setLoading(false)
    }
}
