/*
 * Holds the viewer's observable state: the local file path, a loading flag, the current page index
 * and one layout record per page. Zoom has no field of its own; it is read from and written to the
 * current page's record, so each page keeps its own zoom.
 */
package com.galrebex.cbv.subscriptions.presentation.pdfviewer

import com.galrebex.mvpvm.BaseViewData
import observables.PropertyIds

internal class PdfViewerViewData : BaseViewData() {
    var pdfFilePath by nullableBindableProperty<String>(PropertyIds.pdfFilePath, null)

    var loading by bindableProperty(true)

    var pageIndex by nullableBindableProperty<Int>(PropertyIds.pageIndex, null)

    var pageCount: Int by observableProperty(0) {
        // Every change of pageCount replaces all layouts. For example, 3 gives records for indices
        // 0, 1 and 2, each with a null zoom.
        pageLayouts = (0 until pageCount).map { PageLayoutData(it) }
    }

    private var pageLayouts: List<PageLayoutData> = ArrayList()

    var fitZoom = 0f

    var zoom: Float
        get() = currentPageLayout?.zoom ?: 0f
        set(value) {
            currentPageLayout?.zoom = value
            notifyChanged(PropertyIds.zoom)
        }

    data class PageLayoutData(
        val index: Int,
        var zoom: Float? = null,
        var scrollHorizontal: Pair<Int, Int> = Pair(0, 0),
        var scrollVertical: Pair<Int, Int> = Pair(0, 0)
    )

    val currentPageLayout: PageLayoutData? get() = pageIndex?.let { pageLayouts[it] }

    val hasPreviousPage get() = currentPageLayout?.let { it.index > 0 } ?: false
    /**
     * With 3 pages, index 2 has no next page, since 2 is not below 2.
     */
    val hasNextPage get() = currentPageLayout?.let { it.index < pageLayouts.size - 1 } ?: false

    val canZoomIn get() = zoom < 5f
    /**
     * Zooming out stops at the zoom where the page width fills the screen.
     */
    val canZoomOut get() = zoom > fitZoom

    companion object
}
