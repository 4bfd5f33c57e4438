/*
 * Drives the PDF viewer screen by turning start, zoom, paging and save requests into updates on
 * PdfViewerData. On start it downloads the file once through DownloadHelper and stores its path
 * and loading flag in the view data. Download errors go to ErrorHandler, where cancel closes the
 * screen and retry repeats the download.
 */
package com.galrebex.carebyvolvosubscription.ui.pdfviewer

import com.galrebex.carebyvolvosubscription.ui.pdfviewer.download.DownloadDescriptor
import com.galrebex.carebyvolvosubscription.ui.pdfviewer.download.DownloadHelper
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.ScreenCloser
import com.galrebex.presentation.mvpvm.VocPresenter

class PdfViewerPresenter(
    viewData: PdfViewerData,
    private val navigation: ScreenCloser,
    private val analytics: PdfViewerAnalytics,
    private val pdfDescriptor: DownloadDescriptor,
    private val downloadHelper: DownloadHelper,
    private val errorHandler: ErrorHandler,
) : VocPresenter<PdfViewerData>(
    viewData = viewData,
    navigation = navigation,
) {
    fun zoomIn() {
        // Each step changes zoom by 0.5. With no current page, getCurrentZoom gives 0 and setZoom
        // has no layout to update, though it still notifies ZOOM.
        viewModel.setZoom(viewModel.getCurrentZoom() + 0.5f)
    }

    fun zoomOut() {
        viewModel.setZoom(viewModel.getCurrentZoom() - 0.5f)
    }

    fun downloadPdfFile(): Unit = launchUnit {
        // The download is skipped once a path is stored, so a restart reuses the file.
        if (viewModel.getPdfFilePath() != null) {
            return@launchUnit
        }

        viewModel.setLoading(true)
        val file = downloadHelper.downloadFileInternal(pdfDescriptor)
        // On failure the path stays null. Retry re-enters this method, which passes the null-path
        // check.
        file.exceptionOrNull()?.let {
            errorHandler.handlePresentedError(
                action = "download_pdf_file",
                error = it,
                onCancel = {
                    navigation.close()
                },
                onRetry = {
                    downloadPdfFile()
                }
            )
        }

        file.getOrNull()?.let {
            viewModel.setPdfFilePath(it)
        }

        viewModel.setLoading(false)
    }

    override fun start() {
        super.start()
        downloadPdfFile()
    }

    fun nextPage() {
        // A null index stays null. The index is not bounded here; hasNextPage and hasPreviousPage
        // report whether a move stays in range.
        viewModel.setPageIndex(viewModel.getPageIndex()?.plus(1))
    }

    fun previousPage() {
        viewModel.setPageIndex(viewModel.getPageIndex()?.minus(1))
    }

    fun saveFile() {
        // Nothing is saved until the download has stored a path.
        viewModel.getPdfFilePath()?.let {
            downloadHelper.saveToDownloads(
                sourcePath = it,
                dstPath = pdfDescriptor.path,
                notificationTitleResId = pdfDescriptor.notificationTitleResId,
                notificationBodyResId = pdfDescriptor.notificationBodyResId
            )
        }
    }

}
