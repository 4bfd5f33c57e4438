/*
 * Exposes a stream of file attachments for the attachment viewer to observe and display.
 */
package com.salesforce.android.smi.ui.internal.screens.attachmentViewer

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import kotlinx.coroutines.flow.Flow

internal interface AttachmentViewerRouteShared {
    val attachments: Flow<List<FileAsset>>
}
