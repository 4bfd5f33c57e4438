/*
 * Turns a PdfPageReference into a Coil fetch result by rendering that page at the requested size.
 * The companion Factory builds one fetcher for each reference.
 */
package com.salesforce.android.smi.ui.internal.common.domain.imageLoader.pdf

import android.graphics.drawable.Drawable
import coil.ImageLoader
import coil.decode.DataSource
import coil.fetch.DrawableResult
import coil.fetch.FetchResult
import coil.fetch.Fetcher
import coil.request.Options
import com.salesforce.android.smi.ui.internal.common.domain.extensions.renderPdfPage

/**
 * Renders the referenced page of a PDF to a [Drawable].
 */
internal class PdfPageFetcher(
    private val page: PdfPageReference,
    private val options: Options
) : Fetcher {

    override suspend fun fetch(): FetchResult? {
        // When rendering returns null, fetch returns null too. Otherwise the drawable is wrapped
        // as a sampled result that comes from disk.
        return options.context
            .renderPdfPage(page, options.size)
            ?.let { DrawableResult(it, isSampled = true, dataSource = DataSource.DISK) }
    }

    internal companion object Factory : Fetcher.Factory<PdfPageReference> {
        override fun create(data: PdfPageReference, options: Options, imageLoader: ImageLoader): Fetcher {
            return PdfPageFetcher(data, options)
        }
    }
}
