package com.salesforce.android.smi.ui.internal.screens.attachmentViewer.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.salesforce.android.smi.ui.internal.common.domain.extensions.asPdfPageReference
import com.salesforce.android.smi.ui.internal.common.domain.extensions.pdfPageCount
import androidx.core.net.toUri
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import java.io.File

/**
 * Renders a single page, where pageNumber is the pager's zero-based index. A content description
 * gets that index appended, so the first page reads "Report - 0".
 */
@Composable
private fun PdfPage(
    file: File,
    pageNumber: Int,
    onZoomChanged: (Float) -> Unit,
    onClick: () -> Unit,
    contentDescription: String? = null,
) {
    AttachmentViewport(
        modifier = Modifier.fillMaxWidth(),
        attachment = file.toUri().asPdfPageReference(pageNumber),
        onZoomChanged = onZoomChanged,
        onClick = onClick,
        contentDescription = contentDescription,
    )
}

/**
 * A composable that displays a PDF file as a pager of AttachmentViewports.
 *
 * This composable splits the PDF file into separate pages and displays each page
 * as a separate AttachmentViewport in a vertical pager. The pager is disabled when
 * the current page is zoomed in, and enabled when the current page is not zoomed in.
 */
@Composable
fun PdfPager(
    modifier: Modifier = Modifier,
    file: File,
    onZoomChanged: (Float) -> Unit = {},
    onClick: () -> Unit = {},
    contentDescription: String? = null,
) {
    // One flag serves every page, so the latest zoom report from any page decides it. Scrolling
    // stays enabled only while that zoom is exactly 1f.
    var enablePager by remember { mutableStateOf(true) }
    // A null page count is treated as zero, so an unreadable file and an empty PDF both render
    // nothing.
    val pdfPageCount = file.pdfPageCount ?: 0
    // With zero pages no pager is created, which leaves the area blank.
    if (pdfPageCount > 0) {
        val pagerState = rememberPagerState(pageCount = { pdfPageCount })
        VerticalPager(
            state = pagerState,
            modifier = modifier,
            userScrollEnabled = enablePager,
        ) { page ->
            PdfPage(
                file = file,
                pageNumber = page,
                onZoomChanged = { zoom ->
                    // Disable the pager when the current page is zoomed in
                    // Enable the pager otherwise
                    enablePager = zoom == 1f
                    onZoomChanged(zoom)
                },
                onClick = onClick,
                contentDescription = contentDescription?.let { "$contentDescription - $page" },
            )
        }
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun PdfPagerPreview() {
    SMITheme {
    }
}
