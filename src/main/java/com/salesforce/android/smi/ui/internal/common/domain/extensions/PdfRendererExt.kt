package com.salesforce.android.smi.ui.internal.common.domain.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.util.DisplayMetrics
import coil.size.Dimension
import coil.size.Size
import com.salesforce.android.smi.ui.internal.common.domain.imageLoader.pdf.PdfPageReference
import java.io.File
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.math.min
import kotlin.math.pow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Returns PDFPageReference from the uri to be used in RenderPdfPage later
 */
internal fun Uri.asPdfPageReference(pageNumber: Int): PdfPageReference {
    return PdfPageReference(uri = this, pageNumber = pageNumber)
}

/**
 * Returns number of pages in a pdf
 */
internal val File.pdfPageCount: Int?
    get() {
        // Yields null when the file cannot be opened as a PDF.
        val rendererPdf = openPdfRenderer() ?: return null
        val pageCount = rendererPdf.pageCount
        // The renderer is only needed for the count and is released before returning.
        rendererPdf.safeClose()

        return pageCount
    }

/**
 * Creates a [PdfRenderer] from a [Uri] in order to access pages.
 */
private fun Context.openPdfRenderer(uri: Uri): PdfRenderer? {
    return try {
        // The content URI is opened read-only. A null descriptor or any exception yields no
        // renderer.
        val parcelFileDescriptor = contentResolver.openFileDescriptor(uri, "r")
        if (parcelFileDescriptor != null) {
            PdfRenderer(parcelFileDescriptor)
        } else {
            null
        }
    } catch (e: Exception) {
        null
    }
}

/**
 * Renders a page of a pdf into a drawable given the size to be render in.
 */
internal suspend fun Context.renderPdfPage(
    pdfPageReference: PdfPageReference,
    requestedSize: Size
): Drawable? = withContext(Dispatchers.IO) {
    val rendererPdf = openPdfRenderer(pdfPageReference.uri) ?: return@withContext null
    try {
        val rendererPage =
            rendererPdf.safeOpenPage(pdfPageReference.pageNumber) ?: return@withContext null
        renderPdfPage(rendererPage, requestedSize)
    } finally {
        rendererPdf.safeClose()
    }
}

/**
 * This uses decimal megabytes, so 1 MB is 1,000,000 bytes.
 */
private val MB_TO_BYTES = 10.0.pow(6)
/**
 * ARGB_8888 costs 4 bytes per pixel. For example, 1000x1500 pixels is 6,000,000 bytes, which is
 * 6.0 MB against the 30 MB default limit.
 */
private val bitmapConfig: Bitmap.Config = Bitmap.Config.ARGB_8888

/**
 * Renders a page of a pdf into a drawable given the size to be render in.
 */
private suspend fun Context.renderPdfPage(
    rendererPage: PdfRenderer.Page,
    requestedSize: Size,
    maxFileSize: Int = 30
): Drawable? {
    return withContext(Dispatchers.IO) {
        try {
            val scaledSize = toScaledSize(requestedSize, rendererPage)

            // A non-pixel dimension falls back to 0. createBitmap then throws, and the catch below
            // turns that into null.
            val scaledWidth = (scaledSize.width as? Dimension.Pixels)?.px ?: 0
            val scaledHeight = (scaledSize.height as? Dimension.Pixels)?.px ?: 0

            val bitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, bitmapConfig)
            runBlocking {
                rendererPage.render(
                    bitmap,
                    null,
                    null,
                    PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY
                )
            }
            logger.log(Level.INFO, "Closed page: ${rendererPage.index}")
            // The page is closed before the size check, so it is released even when the bitmap is
            // rejected.
            rendererPage.safeClose()

            val bitmapFileSize = bitmap.allocationByteCount / MB_TO_BYTES
            logger.log(Level.INFO, "Bitmap fileSize: $bitmapFileSize MB")
            logger.log(Level.INFO, "Bitmap resolution: ${bitmap.width}x${bitmap.height}")

            // The check runs after the bitmap has already been allocated and rendered.
            if (bitmapFileSize > maxFileSize) {
                throw Exception("Generated bitmap too large: $bitmapFileSize MB")
            }

            BitmapDrawable(resources, bitmap)
        } catch (e: Exception) {
            logger.log(Level.WARNING, e.message)
            rendererPage.safeClose()
            null
        }
    }
}

/**
 * Creates a [PdfRenderer] from a [File] in order to access pages.
 */
private fun File.openPdfRenderer(): PdfRenderer? {
    return try {
        val parcelFileDescriptor =
            ParcelFileDescriptor.open(this, ParcelFileDescriptor.MODE_READ_ONLY)
        PdfRenderer(parcelFileDescriptor)
    } catch (e: Exception) {
        null
    }
}

private val logger = Logger.getLogger("PdfRendererExt")

/**
 * Tries to close a [PdfRenderer.Page] without impacting current functionality if it fails
 */
private fun PdfRenderer.Page.safeClose() {
    try {
        this.close()
    } catch (e: Exception) {
        logger.log(Level.WARNING, "Failed to close Page: ${e.message}")
    }
}

/**
 * Tries to close a [PdfRenderer] without impacting current functionality if it fails
 */
private fun PdfRenderer.safeClose() {
    try {
        this.close()
    } catch (e: Exception) {
        logger.log(Level.WARNING, "Failed to close PdfRenderer: ${e.message}")
    }
}

/**
 * Tries to open a [PdfRenderer.Page] without impacting current functionality if it fails
 */
private fun PdfRenderer.safeOpenPage(index: Int): PdfRenderer.Page? {
    return try {
        logger.log(Level.INFO, "Opened page: $index")
        this.openPage(index)
    } catch (e: Exception) {
        logger.log(Level.WARNING, "Failed to open page: ${e.message}")
        null
    }
}

/**
 * Based on the PDF page ratio multiplies the requested size by some factor in order to expand
 * while still fitting within the requested dimensions.
 */
internal fun Context.toScaledSize(requestedSize: Size, page: PdfRenderer.Page): Size {
    var maxWidth = (requestedSize.width as? Dimension.Pixels)?.px
    var maxHeight = (requestedSize.height as? Dimension.Pixels)?.px

    return when {
        // Both bounds are known, so the smaller ratio keeps the aspect ratio and fits inside both.
        // For example, a 612x792 page in 1080x1080 uses 1080/792, giving about 834x1080.
        maxHeight != null && maxWidth != null -> {
            val ratio = min(maxWidth.toFloat() / page.width, maxHeight.toFloat() / page.height)
            Size((page.width * ratio).toInt(), (page.height * ratio).toInt())
        }

        // Only the height is bounded, so the width follows the page's aspect ratio.
        maxHeight != null -> {
            val ratio = maxHeight.toFloat() / page.height
            Size((page.width * ratio).toInt(), maxHeight)
        }

        maxWidth != null -> {
            val ratio = maxWidth.toFloat() / page.width
            Size(maxWidth, (page.height * ratio).toInt())
        }

        else -> {
            // With no pixel bound, the page is fitted to the screen height.
            val displayMetrics: DisplayMetrics = resources.displayMetrics
            maxHeight = displayMetrics.heightPixels
            val ratio = maxHeight.toFloat() / page.height
            Size((page.width * ratio).toInt(), maxHeight)
        }
    }
}

/**
 * Returns a [PdfPageReference] from a file to be used to render a page
 */
internal fun Context.asPdfPageReference(file: File, pageNumber: Int): PdfPageReference? {
    // Yields null when no content URI is obtained for the file.
    return getContentUri(file)?.let {
        PdfPageReference(uri = it, pageNumber = pageNumber)
    }
}
