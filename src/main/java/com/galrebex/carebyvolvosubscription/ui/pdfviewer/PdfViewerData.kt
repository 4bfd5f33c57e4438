package com.galrebex.carebyvolvosubscription.ui.pdfviewer

import binding.PropertyIds
import com.galrebex.carebyvolvosubscription.ui.BR
import view.BindableViewModel

class PdfViewerData : BindableViewModel() {
    /**
     * Starts true, so loading shows before the download begins.
     */
    @get:JvmName("loadingState") @set:JvmName("loadingState")
    private var loading by observeField(BR.loading, true)

    @get:JvmName("pdfFilePathState") @set:JvmName("pdfFilePathState")
    private var pdfFilePath by observeField(PropertyIds.PDF_FILE_PATH, null as String?)
    /**
     * Any change rebuilds the layouts and resets every page's zoom to null.
     */
    @get:JvmName("pageCountState") @set:JvmName("pageCountState")
    private var pageCount by observe(0) { createLayouts() }
    private var pageLayouts = listOf<PageLayoutData>()
    @get:JvmName("pageIndexState") @set:JvmName("pageIndexState")
    private var pageIndex by observeField(
        PropertyIds.PAGE_INDEX,
        null as Int?
    )

    /**
     * The last fit-to-width zoom, kept apart from each page's own zoom.
     */
    private var zoom: Float = 0.0f

    private fun createLayouts() {
        // One layout per page, and a count of 0 gives an empty list.
        pageLayouts = (0 until pageCount).map { PageLayoutData(index = it) }
    }

    /**
     * Retrieves the pageIndex after being initiated.
     */
    fun getPageIndex(): Int? = pageIndex

    /**
     * Returns whether the current zoom is below MAX_ZOOM.
     */
    fun isZoomBelowLimit(): Boolean = getCurrentZoom() < MAX_ZOOM

    /**
     * Path of the downloaded pdf file.
     * Remains null if the file download fails.
     */
    fun getPdfFilePath(): String? = pdfFilePath

    /**
     * This function is used to set zoom after a zoom in or zoom out is
     * completed.
     */
    fun setZoom(scaleFactor: Float) {
        getCurrentLayout()?.zoom = scaleFactor
        notifyPropertyChanged(PropertyIds.ZOOM)
    }

    /**
     * Returns whether the current zoom is above the zoom that fits the screen.
     */
    fun isZoomAboveFit(): Boolean {
        // Compares the page's zoom with the last computed fit zoom.
        return getCurrentZoom() > zoom
    }

    /**
     * Layout data of the current page, or null when no page index is set.
     */
    fun getCurrentLayout(): PageLayoutData? =
        pageIndex?.let { return pageLayouts[it] }

    /**
     * Returns the current zoom for the current PdfPage.
     */
    fun getCurrentZoom(): Float =
        getCurrentLayout()?.zoom ?: 0.0f

    /**
     * Sets whether the pdf file is being loaded.
     */
    fun setLoading(isLoading: Boolean) {
        loading = isLoading
    }

    /**
     * Returns whether there is a page after the current one.
     */
    fun hasNextPage(): Boolean {
        return getCurrentLayout()?.let {
            // With 3 pages, index 2 is the last one because 2 < 2 is false.
            it.index < pageLayouts.size - 1
        } == true
    }

    /**
     * This function is used for setting zoom to fit screen
     */
    fun setFitZoom(fitWidth: Float) {
        zoom = fitWidth
    }

    /**
     * Sets the number of pages in the pdf file.
     */
    fun setPageCount(count: Int) {
        pageCount = count
    }

    /**
     * Returns whether there is a page before the current one.
     */
    fun hasPreviousPage(): Boolean {
        return getCurrentLayout()?.let {
            it.index > 0
        } == true
    }

    /**
     * This function is used to specify the current pageIndex being displayed.
     */
    fun setPageIndex(index: Int?) {
        pageIndex = index
    }

    /**
     * This function is used to specify the location of the downloaded pdf file.
     */
    fun setPdfFilePath(path: String?) {
        pdfFilePath = path
    }

    /**
     * Returns if our view is loading or not.
     */
    fun isLoading(): Boolean = loading
    /**
     * This function is used for retrieving the number of pages in the pdf file.
     */
    fun getPageCount(): Int = pageCount

    /**
     * Per-page state. Zoom stays null until the first render fills in the fit zoom.
     */
    data class PageLayoutData(
        val index: Int,
        var zoom: Float? = null,
        var scrollHorizontal: Pair<Int, Int> = 0 to 0,
        var scrollVertical: Pair<Int, Int> = 0 to 0
    )

    companion object {
        /**
         * Only read by isZoomBelowLimit. setZoom does not clamp to it.
         */
        private const val MAX_ZOOM = 5.0f
    }
}
