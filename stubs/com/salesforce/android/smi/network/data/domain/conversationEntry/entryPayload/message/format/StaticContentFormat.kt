// Stand-in for the in-app messaging SDK, which is not served here: messages with fixed content: text, attachments,
// a rich link or a web view (survey). Fields as the JSON adapters beside the SDK's own code and its mappers
// build them.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.AttachmentType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.richLink.LinkItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.webView.SurveyParameter
import java.net.URL

sealed interface StaticContentFormat : MessageFormat {
    val formatType: StaticContentFormatType

    enum class StaticContentFormatType : MessageFormat.FormatType {
        Text,
        Attachments,
        RichLink,
        WebView;

        companion object : MessageFormat.FormatType.EnumValueTypeHelper<StaticContentFormatType> {
            override fun enumValueOfOrNull(name: String): StaticContentFormatType? = entries.firstOrNull { it.name == name }
        }
    }

    data class TextFormat(val text: String) : StaticContentFormat {
        override val formatType: StaticContentFormatType get() = StaticContentFormatType.Text
    }

    data class AttachmentsFormat(
        val text: String?,
        val attachments: List<FileAsset>,
        /** The kind of the attachments; by default that of the first one. */
        val attachmentType: AttachmentType = when (attachments.firstOrNull()) {
            is FileAsset.ImageAsset -> AttachmentType.Image
            is FileAsset.PdfAsset -> AttachmentType.Pdf
            else -> AttachmentType.Unknown
        },
    ) : StaticContentFormat {
        override val formatType: StaticContentFormatType get() = StaticContentFormatType.Attachments
    }

    data class RichLinkFormat(
        val image: FileAsset.ImageAsset.RichLinkImage,
        val linkItem: LinkItem,
        val text: String?,
    ) : StaticContentFormat {
        override val formatType: StaticContentFormatType get() = StaticContentFormatType.RichLink
    }

    data class WebViewFormat(
        val baseUrl: String,
        val title: TitleItem,
        val parameters: List<SurveyParameter>?,
        /** The page to open: the base url with the parameters filled in; null where it could not be built. */
        val formattedUrl: URL? = null,
    ) : StaticContentFormat {
        override val formatType: StaticContentFormatType get() = StaticContentFormatType.WebView
    }
}
