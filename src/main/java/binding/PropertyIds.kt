package binding

import com.galrebex.carebyvolvosubscription.ui.BR as CbvBR

/**
 * Ids of the pdf viewer's observed properties. Page index and zoom are the data binding variables
 * of the same names; the file path is observed by the viewer alone, so its id lies outside the
 * data binding range.
 */
object PropertyIds {
    const val PAGE_INDEX: Int = CbvBR.pageIndex
    const val ZOOM: Int = CbvBR.zoom
    const val PDF_FILE_PATH: Int = 1000
}
