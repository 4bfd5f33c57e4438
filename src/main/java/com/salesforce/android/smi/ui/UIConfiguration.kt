package com.salesforce.android.smi.ui

import android.os.Parcelable
import com.salesforce.android.smi.core.Configuration
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AttachmentConfiguration
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.TranscriptConfiguration
import java.net.URL
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * What the messaging screens are opened with: the service the core client talks to, the
 * conversation to show, whether the pre-chat and post-chat pages are shown and where tapped links
 * open. It travels to MessagingInappActivity as the "configuration" intent extra, so it is
 * Parcelable; two equal configurations share one UIClient (InternalUIClientFactory).
 */
@Parcelize
data class UIConfiguration(
    val url: URL,
    val orgId: String,
    override val developerName: String,
    val conversationId: UUID,
    val showPreChatOnNewConversation: Boolean = false,
    val showPostChat: Boolean = false,
    val urlDisplayMode: UrlDisplayMode = UrlDisplayMode.InlineBrowser,
    /** Whether the user may send attachments; the chat feed shows its attachment button by it. */
    val attachmentConfiguration: AttachmentConfiguration = AttachmentConfiguration(),
    /** Whether the user may download the transcript; the conversation options show its button by it. */
    val transcriptConfiguration: TranscriptConfiguration = TranscriptConfiguration(),
) : Configuration, Parcelable {

    constructor(configuration: Configuration, conversationId: UUID) : this(
        url = configuration.serviceAPI,
        orgId = configuration.organizationId,
        developerName = configuration.developerName,
        conversationId = conversationId,
    )

    override val serviceAPI: URL get() = url
    override val organizationId: String get() = orgId
}
