/*
 * Downloads the PDF described by a DownloadDescriptor and drives the viewer by editing its view
 * data, which the fragment observes. On start, downloadPdfFile runs inside launch and fetches the
 * file only if no local path is stored yet. Success writes the path into the view data. Failure
 * goes to ErrorHandler, which offers back navigation and a retry. Zoom and page commands only
 * adjust view data fields.
 */
package com.galrebex.cbv.subscriptions.presentation.pdfviewer

import com.galrebex.cbv.subscriptions.presentation.pdfviewer.download.DownloadDescriptor
import com.galrebex.cbv.subscriptions.presentation.pdfviewer.download.DownloadHelper
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.Navigation
import com.galrebex.presentation.mvpvm.VocPresenter

internal class PdfViewerPresenter(
    viewData: PdfViewerViewData,
    private val navigation: Navigation,
    private val analytics: PdfViewerAnalytics,
    private val pdfDescriptor: DownloadDescriptor,
    private val downloadHelper: DownloadHelper,
    private val errorHandler: ErrorHandler
) : VocPresenter<PdfViewerViewData>(
    viewData = viewData,
    navigation = navigation,
    analytics = analytics
) {

    override fun start() {
        super.start()

        downloadPdfFile()
    }

    private fun downloadPdfFile(): Unit = launch {
        // A restart after a successful download does not fetch again. A retry still passes this
        // check, because failure leaves the path null.
        if (viewData.pdfFilePath != null) return@launch
        viewData.loading = true

        downloadHelper.downloadFile(pdfDescriptor).apply {
            onFailure {
                // onRetry points back to this same method, so a retry repeats the whole check and
                // download.
                errorHandler.handleError(
                    errorTag = "download_pdf_file",
                    exception = it,
                    onBack = navigation::navigateBack,
                    onRetry = ::downloadPdfFile
                )
                analytics.trackDownloadError(pdfDescriptor.url, it)
            }
            onSuccess {
                viewData.pdfFilePath = it
                analytics.trackDownloadSuccess()
            }
        }

        // loading is cleared after either branch has run.
        viewData.loading = false
    }

    fun saveToDownloads() {
        // Does nothing until the download has produced a local path.
        viewData.pdfFilePath?.apply {
            downloadHelper.copyToDownloads(
                localPath = this,
                remotePath = pdfDescriptor.path,
                notificationTitleResId = pdfDescriptor.notificationTitleResId,
                notificationBodyResId = pdfDescriptor.notificationBodyResId
            )
        }
    }

    fun zoomIn() {
        // Each step changes the current page's zoom by 0.5. The bounds are exposed as canZoomIn
        // and canZoomOut in the view data.
        viewData.zoom += .5f
    }

    fun zoomOut() {
        viewData.zoom -= .5f
    }

    fun nextPage() {
        // A null pageIndex stays null, since no document is open yet.
        viewData.pageIndex = viewData.pageIndex?.plus(1)
    }

    fun previousPage() {
        viewData.pageIndex = viewData.pageIndex?.minus(1)
    }
}
