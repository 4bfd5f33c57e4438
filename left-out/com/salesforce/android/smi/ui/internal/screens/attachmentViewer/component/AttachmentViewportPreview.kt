/*
 * Shows AttachmentViewport in the Compose preview pane, given File("test") and callbacks for page
 * change and scale that do nothing.
 */
package com.salesforce.android.smi.ui.internal.screens.attachmentViewer.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import java.io.File

@Preview
@Composable
private fun AttachmentViewportPreview() {
    AttachmentViewport(
        file = File("test"),
        onPageChange = {},
        scale = {}
    )
}
