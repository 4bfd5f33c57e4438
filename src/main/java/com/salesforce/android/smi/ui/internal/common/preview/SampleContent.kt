package com.salesforce.android.smi.ui.internal.common.preview

import android.content.Context
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset

/**
 * Plain attachments for the @Preview functions of the chat feed: fixed ids and names, no file behind
 * them. Only the previews use it; the running app never reads it.
 */
@ExcludeFromJacocoGeneratedReport
internal object SampleContent {
    @Suppress("UNUSED_PARAMETER")
    fun sampleImageAsset(context: Context): FileAsset =
        FileAsset.ImageAsset(id = "image", name = "image.png", mimeType = FileAsset.ImageAsset.ImageMimeType.PNG.value)

    @Suppress("UNUSED_PARAMETER")
    fun sampleVideoAsset(context: Context): FileAsset =
        FileAsset.UnknownAsset(id = "video", parentEntryId = null, url = null, name = "video.mp4", mimeType = "video/mp4")
}
