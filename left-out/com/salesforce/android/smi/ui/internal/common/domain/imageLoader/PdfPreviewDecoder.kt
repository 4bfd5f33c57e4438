/*
 * Decodes PDF sources for the Coil image loader by rendering the first page of the file into a
 * drawable preview. Coil asks Factory.create for each fetched source, and the factory builds a
 * decoder only when the MIME type is the PDF value. decode then reads the source as a file and
 * renders page index 0 on the IO dispatcher. Any exception, or a null render, is logged or passed
 * through as a null result rather than thrown.
 */
package com.salesforce.android.smi.ui.internal.common.domain.imageLoader

import android.content.Context
import android.graphics.drawable.Drawable
import coil.ImageLoader
import coil.decode.DecodeResult
import coil.decode.Decoder
import coil.decode.ImageSource
import coil.fetch.SourceResult
import coil.request.Options
import com.salesforce.android.smi.common.internal.util.SingletonHolder
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.ui.internal.common.domain.extensions.renderPdfPage
import java.util.logging.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PdfPreviewDecoder private constructor(
    private val source: ImageSource,
    private val context: Context,
) : Decoder {

    private val logger: Logger = Logger.getLogger(PdfPreviewDecoder::class.java.name)

    /**
     * Returns null both when renderPdfPage yields no drawable and when any Exception is thrown. In
     * the thrown case only the exception message is logged, as a warning.
     */
    override suspend fun decode(): DecodeResult? = withContext(Dispatchers.IO) {
        try {
            // Needs the source backed by a file on disk, because the renderer takes a File.
            val pdfFile = source.file().toFile()
            val thumbnailDrawable: Drawable? = context.renderPdfPage(pdfFile, 0)

            if (thumbnailDrawable != null) {
                logger.info("Successfully decoded PDF to a drawable preview")
                DecodeResult(drawable = thumbnailDrawable, isSampled = true)
            } else {
                null
            }
        } catch (ex: Exception) {
            logger.warning(ex.message)
            null
        }
    }

    class Factory(private val context: Context) : Decoder.Factory {

        override fun create(
            result: SourceResult,
            options: Options,
            imageLoader: ImageLoader,
        ): Decoder? {
            // Returning null for every non-PDF MIME type lets Coil offer the source to its other
            // decoder factories.
            if (result.mimeType != FileAsset.PdfAsset.PdfMimeType.PDF.value) {
                return null
            }
            return PdfPreviewDecoder(result.source, context)
        }

        /**
         * Every Factory equals every other, whatever its Context, and hashCode depends only on the
         * class. Any two instances therefore act as the same key.
         */
        override fun equals(other: Any?): Boolean {
            return other is Factory
        }

        override fun hashCode(): Int {
            return Factory::class.java.hashCode()
        }

        companion object : SingletonHolder<Decoder.Factory, Context>({ Factory(it) })
    }
}
