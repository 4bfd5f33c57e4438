/*
 * Shows a downloaded PDF one page at a time as a bitmap drawn by Android's PdfRenderer. The
 * options menu has a save action that goes to the presenter. Once PdfViewerData receives a file
 * path, the fragment opens a renderer at the saved page, which sets the page index. Each change of
 * page index or zoom then re-renders the current page. The renderer and open page are held from
 * onStart to onStop and closed on stop. The page index is kept across recreation through the saved
 * instance state.
 */
package com.galrebex.carebyvolvosubscription.ui.pdfviewer

import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.os.ParcelFileDescriptor.MODE_READ_ONLY
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import binding.PropertyIds
import com.galrebex.carebyvolvosubscription.ui.MenuIds
import com.galrebex.carebyvolvosubscription.ui.ViewIds
import com.galrebex.carebyvolvosubscription.ui.pdfviewer.download.DownloadDescriptor
import com.galrebex.presentation.mvpvm.VocLoadingFragment
import app.subscription.databinding.PdfViewerBinding
import logging4.logException
import java.io.File
import java.io.IOException

class PdfViewerView : VocLoadingFragment<PdfViewerPresenter, PdfViewerData>() {

    /**
     * PdfRenderer allows one open page at a time, so currentPage is closed before another page
     * opens.
     */
    private var renderer: PdfRenderer? = null
    private var currentPage: PdfRenderer.Page? = null

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): PdfViewerBinding =
        PdfViewerBinding.inflatePdfViewer(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear()
        inflater.inflate(MenuIds.pdf_viewer_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            ViewIds.toolbar_action_save -> {
                orchestrator.saveFile()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result is checked before the save is retried.
        if (requestCode == DOWNLOADS_PERMISSION_REQUEST
            && grantResults.isNotEmpty()
            && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            orchestrator.saveFile()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The data's page index is preferred, then the open page's index, then 0. onViewCreated
        // reads this value back.
        outState.putInt(INSTANCE_PAGE_INDEX, viewData.getPageIndex() ?: currentPage?.index ?: 0)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()

        // Reopens the renderer that onStop closed, at the index kept in PdfViewerData. When no
        // path or index is set yet, opening waits for the PDF_FILE_PATH action.
        viewData.getPdfFilePath()?.let { pdfPath ->
            viewData.getPageIndex()?.let { pageIndex ->
                openPdf(pdfPath, pageIndex)
            }

        }
    }

    override fun onStop() {
        // The page is closed before the renderer. The fields are cleared even if closing throws,
        // so a later open starts fresh.
        try {
            currentPage?.close()
            renderer?.close()
        } catch (exception: Exception) {
            logException(PDF_VIEWER_TAG, exception)
        } finally {
            currentPage = null
            renderer = null
        }

        super.onStop()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is the index from a previous instance, or 0, and it is reused each time the file
        // path changes.
        val initialPure = savedInstanceState?.getInt(INSTANCE_PAGE_INDEX, 0) ?: 0
        // Runs when the presenter stores the downloaded path, and opens the file at the restored
        // index.
        viewData.addPropertyAction(PropertyIds.PDF_FILE_PATH) {
            reloadAtPage(initialPure)
        }

        viewData.addPropertyAction(PropertyIds.PAGE_INDEX) {
            renderPage()
        }

        viewData.addPropertyAction(PropertyIds.ZOOM) {
            renderPage()
        }
    }

    private fun calculateFitZoom(pageWidth: Int): Float {
        val metrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
        // Fit zoom is screen width over page width, so 1080 px over a 540-wide page gives 2.0. It
        // is also stored as the data's fit zoom, which isZoomAboveFit compares against.
        return (metrics.widthPixels.toFloat() / pageWidth.toFloat()).apply {
            viewData.setFitZoom(this)
        }
    }

    fun renderPage() {
        currentPage?.close()

        // With no page index there is nothing to draw.
        val layoutData = viewData.getCurrentLayout() ?: return

        this.currentPage = renderer?.openPage(layoutData.index)?.let { currentPage ->
            val zoom = layoutData.zoom ?: calculateFitZoom(currentPage.width).also { layoutData.zoom = it }
            // The bitmap size is the page size times zoom, so 600x800 at 1.5 gives 900x1200
            // pixels.
            val bitmap = Bitmap.createBitmap(
                (currentPage.width * zoom).toInt(),
                (currentPage.height * zoom).toInt(),
                Bitmap.Config.ARGB_8888
            )

            // With no clip and no transform, the whole page is scaled to fill the bitmap.
            currentPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            requireView().findViewById<ImageView>(ViewIds.pdf_page).setImageBitmap(bitmap)
            currentPage
        }
    }

    private fun reloadAtPage(index: Int) {
        viewData.getPdfFilePath()?.let { pdfPath ->
            openPdf(pdfPath, index)
        }
    }

    fun openPdf(pdfPath: String, startAtPage: Int) {
        // An earlier renderer is closed first, page before renderer, so its descriptor is released.
        currentPage?.close()
        currentPage = null
        renderer?.close()
        renderer = null
        // The descriptor is held outside the try so a failure can close it. On success the
        // renderer owns it and closes it when the renderer closes.
        var descriptor: ParcelFileDescriptor? = null
        try {
            descriptor = ParcelFileDescriptor.open(File(pdfPath), MODE_READ_ONLY)
            val renderer = PdfRenderer(descriptor).also { renderer ->
                if (viewData.getPageCount() == 0) {
                    viewData.setPageCount(renderer.pageCount)
                }
            }

            this.renderer = renderer
            // Setting the index can fire the PAGE_INDEX action, which renders the page.
            viewData.setPageIndex(startAtPage)
        } catch (e: IOException) {
            logException(PDF_VIEWER_TAG, e)
            // No renderer took over the descriptor, so it is closed here.
            descriptor?.close()
            // Release the page and renderer on failure
            onStop()
        } catch (e: SecurityException) {
            logException(PDF_VIEWER_TAG, e)
            descriptor?.close()
            // Release the page and renderer on failure
            onStop()
        }
    }

    companion object {
        private const val INSTANCE_PAGE_INDEX = "current_page_index"
        private const val PDF_VIEWER_TAG = "PDFViewer"
        private const val DOWNLOADS_PERMISSION_REQUEST = 1234

        fun newInstance(pdfDescriptor: DownloadDescriptor): PdfViewerView {
            val fragment = PdfViewerView()
            val bundle = Bundle()
            // This key must match the one read in getDescriptor.
            bundle.putParcelable("PdfViewer.PDF_URL", pdfDescriptor)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Reads back the descriptor stored by newInstance, and throws when the arguments lack it.
         */
        fun getDescriptor(arguments: Bundle): DownloadDescriptor {
            return arguments.getParcelable("PdfViewer.PDF_URL")
                ?: throw IllegalArgumentException("No PDF DownloadDescriptor found")
        }
    }
}
