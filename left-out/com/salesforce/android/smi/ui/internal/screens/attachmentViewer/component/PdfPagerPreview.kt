/*
 * Shows PdfPager in the Compose preview pane, given File("test") and page-change and scale
 * callbacks that do nothing.
 */
package com.salesforce.android.smi.ui.internal.screens.attachmentViewer.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import java.io.File

@Preview
@Composable
private fun PdfPagerPreview() {
    PdfPager(
        file = File("test"),
        onPageChange = {},
        scale = {}
    )
}
