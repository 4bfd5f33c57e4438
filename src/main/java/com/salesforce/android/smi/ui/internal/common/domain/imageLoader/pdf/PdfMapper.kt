package com.salesforce.android.smi.ui.internal.common.domain.imageLoader.pdf

import android.net.Uri
import coil.request.Options
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.ui.internal.common.domain.extensions.asPdfPageReference
import com.salesforce.android.smi.ui.internal.common.domain.extensions.mimeTypeOf
import coil.map.Mapper

/**
 * If the MIME type of the file is PDF, converts the URI to a [PdfPageReference]. This allows
 * the [PdfPageFetcher] to take over.
 */
internal object PdfMapper : Mapper<Uri, Any> {
    /**
     * Only a PDF MIME type is mapped, always to page 0; any other type leaves the URI unchanged
     * for other fetchers to handle.
     */
    override fun map(data: Uri, options: Options): Any {
        return options.context.mimeTypeOf(data)
            .takeIf { it == FileAsset.PdfAsset.PdfMimeType.PDF.value }
            ?.let { data.asPdfPageReference(0) }
            ?: data
    }
}
