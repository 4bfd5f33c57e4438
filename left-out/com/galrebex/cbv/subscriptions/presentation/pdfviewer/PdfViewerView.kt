/*
 * Shows a downloaded PDF one page at a time as a bitmap in an ImageView, using Android's
 * PdfRenderer. The fragment listens to the view data: a new local file path opens a renderer, and
 * changes to pageIndex or zoom re-render the current page. The renderer and open page are released
 * in onStop and reopened in onStart at the stored page index. The index of the open page is also
 * saved in the instance state, so it can be restored after recreation. The toolbar save action and
 * a granted permission result both forward to the presenter's saveToDownloads.
 */
package com.galrebex.cbv.subscriptions.presentation.pdfviewer

import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import bindings.PdfViewerBinding
import com.galrebex.cbv.subscriptions.presentation.pdfviewer.download.DownloadDescriptor
import logging.Logger
import com.galrebex.presentation.mvpvm.VocMvpFragment
import java.io.File
import observables.PropertyIds
import subscriptions.R

internal class PdfViewerView : VocMvpFragment<PdfViewerPresenter, PdfViewerViewData>() {

    override fun inflateDataBinding(inflater: LayoutInflater, container: ViewGroup?) =
        PdfViewerBinding.inflate(inflater, container, false)

    /**
     * renderer and currentPage are opened and closed together, and at most one page is open at a
     * time.
     */
    private var renderer: PdfRenderer? = null
    private var currentPage: PdfRenderer.Page? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Items already in the menu are removed, so only this fragment's menu resource is shown.
        menu.clear()
        inflater.inflate(R.menu.pdf_viewer_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.toolbar_action_save) {
            presenter.saveToDownloads()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only results for this fragment's own request code retry the save.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // If request is cancelled, the result arrays are empty.
            if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                presenter.saveToDownloads()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is the page to open once the file path arrives, and it is 0 on a first start.
        val pageToRestore = savedInstanceState?.getInt(KEY_CURRENT_PAGE_INDEX, 0) ?: 0

        // This fires when the presenter stores the downloaded path. Opening the renderer then sets
        // pageIndex, whose listener below draws that page.
        viewData.onPropertyChanged(PropertyIds.pdfFilePath) {
            viewData.pdfFilePath?.let {
                openRenderer(it, pageToRestore)
            }
        }

        viewData.onPropertyChanged(PropertyIds.pageIndex) { renderPage() }
        viewData.onPropertyChanged(PropertyIds.zoom) { renderPage() }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(KEY_CURRENT_PAGE_INDEX, currentPage?.index ?: 0)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()

        // Reopens the renderer closed in onStop at the page last shown. Before the download
        // finishes the path is null, and nothing happens.
        viewData.pdfFilePath?.also {
            val page = viewData.pageIndex
            if (page != null) {
                openRenderer(it, page)
            }
        }
    }

    private fun openRenderer(path: String, index: Int) {
        // An earlier renderer is closed first, page before renderer, so its descriptor is released.
        currentPage?.close()
        currentPage = null
        renderer?.close()
        renderer = null
        // The file is opened read-only, and the descriptor is handed to the renderer, whose close
        // releases it.
        val fd = ParcelFileDescriptor.open(File(path), ParcelFileDescriptor.MODE_READ_ONLY)
        val newRenderer = PdfRenderer(fd)

        // pageCount is assigned only once, because assigning it rebuilds every PageLayoutData and
        // would drop per-page zoom chosen before a stop and restart.
        if (viewData.pageCount == 0) {
            viewData.pageCount = newRenderer.pageCount
        }
        renderer = newRenderer

        // Assigning pageIndex notifies its listener, which renders the page.
        viewData.pageIndex = index
    }

    override fun onStop() {
        // Close errors are logged rather than thrown. The finally block clears both fields so
        // closed objects are never reused.
        try {
            currentPage?.close()
            renderer?.close()
        } catch (ex: Exception) {
            Logger.error("PDFViewer", ex)
        } finally {
            currentPage = null
            renderer = null
        }
        super.onStop()
    }

    private fun renderPage() {
        // PdfRenderer allows one open page per renderer, so the previous page is closed before the
        // next one is opened.
        currentPage?.close()

        viewData.currentPageLayout?.also { pageLayout ->
            currentPage = renderer?.run {
                openPage(pageLayout.index).also { page ->
                    if (page != null) {
                        // The first render of a page uses the fit zoom and stores it in that
                        // page's layout, so later zoom steps start from it.
                        val zoom = pageLayout.zoom ?: computeFitZoom(page.width)
                            .also { pageLayout.zoom = it }

                        // The bitmap size is the page size times zoom. For example, a 612 by 792
                        // page at zoom 1.5 gives a 918 by 1188 bitmap.
                        val bitmap = Bitmap.createBitmap(
                            (page.width * zoom).toInt(),
                            (page.height * zoom).toInt(),
                            Bitmap.Config.ARGB_8888
                        )
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)

                        requireView().findViewById<ImageView>(R.id.pdf_page).setImageBitmap(bitmap)
                    }
                }
            }
        }
    }

    // Zoom at which the page width fills the screen width
    private fun computeFitZoom(pdfPageWidth: Int) = run {
        // For example, a 1080 pixel wide screen and a 540 wide page give 2.0. That value is also
        // stored as fitZoom, the lower limit for zooming out.
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        val screenWidth = displayMetrics.widthPixels

        (screenWidth.toFloat() / pdfPageWidth.toFloat()).also { viewData.fitZoom = it }
    }

    companion object {
        private const val PDF_URL_EXTRA = "PdfViewer.PDF_URL"

        private const val KEY_CURRENT_PAGE_INDEX = "current_page_index"

        private const val PERMISSION_REQUEST_CODE = 1234

        fun newInstance(pdfDescriptor: DownloadDescriptor): PdfViewerView =
            PdfViewerView().apply {
                arguments = Bundle().apply {
                    putParcelable(PDF_URL_EXTRA, pdfDescriptor)
                }
            }

        /**
         * Reads the descriptor stored by newInstance and throws IllegalArgumentException when none
         * is present.
         */
        fun getDescriptorFromArguments(arguments: Bundle): DownloadDescriptor {
            return arguments.getParcelable(PDF_URL_EXTRA)
                ?: throw IllegalArgumentException("No PDF DownloadDescriptor found")
        }
    }
}
