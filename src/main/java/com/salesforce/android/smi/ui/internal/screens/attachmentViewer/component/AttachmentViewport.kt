package com.salesforce.android.smi.ui.internal.screens.attachmentViewer.component

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntSize
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.AttachmentRendering
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import java.io.File

/**
 * Shared by both viewport overloads; content receives the container's constraints so it can size
 * itself to the available space.
 */
@Composable
private fun AttachmentPreviewContainer(
    modifier: Modifier = Modifier,
    content: @Composable BoxWithConstraintsScope.() -> Unit,
) {
    // fillMaxSize is applied after the caller's modifier, so any size the caller sets there bounds
    // how much it fills; content is centered.
    BoxWithConstraints(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
        content = content,
    )
}

/**
 * Full-viewport renderer for a local attachment [file], sized to the
 * maximum constraints of its parent container.
 */
@Composable
internal fun AttachmentViewport(
    modifier: Modifier = Modifier,
    file: File,
    onZoomChanged: (Float) -> Unit,
    onClick: () -> Unit,
    contentDescription: String? = null,
) {
    AttachmentPreviewContainer(modifier = modifier) {
        // Max constraints, not the attachment's own size, set the fullscreen size: a 1080×1920
        // parent yields IntSize(1080, 1920). Under an unbounded parent the value would be
        // Constraints.Infinity.
        val viewportSize = IntSize(constraints.maxWidth, constraints.maxHeight)
        // The zoom adapter is remembered per onZoomChanged, so recompositions reuse the same
        // lambda until the callback itself changes.
        AttachmentRendering(
            attachment = file,
            contentDescription = contentDescription,
            // The viewer takes every gesture: pinch to zoom, drag to pan, twist to rotate.
            enableZoom = true,
            enableRotate = true,
            enablePan = true,
            containerConstraints = viewportSize,
            // Only the zoom factor is forwarded; pan and rotation are ignored.
            onTransformChanged = remember(onZoomChanged) { { zoom: Float, _: Offset, _: Float -> onZoomChanged(zoom) } },
            onClick = onClick,
        )
    }
}

/**
 * Full-viewport renderer for an arbitrary [attachment] model, sized to the
 * maximum constraints of its parent container.
 */
@Composable
internal fun AttachmentViewport(
    modifier: Modifier = Modifier,
    attachment: Any?,
    onZoomChanged: (Float) -> Unit,
    onClick: () -> Unit,
    contentDescription: String? = null,
) {
    AttachmentPreviewContainer(modifier = modifier) {
        // Same sizing as the file overload; only the attachment parameter type differs.
        val viewportSize = IntSize(constraints.maxWidth, constraints.maxHeight)
        AttachmentRendering(
            attachment = attachment,
            contentDescription = contentDescription,
            // The viewer takes every gesture: pinch to zoom, drag to pan, twist to rotate.
            enableZoom = true,
            enableRotate = true,
            enablePan = true,
            containerConstraints = viewportSize,
            // Only the zoom factor is forwarded; pan and rotation are ignored.
            onTransformChanged = remember(onZoomChanged) { { zoom: Float, _: Offset, _: Float -> onZoomChanged(zoom) } },
            onClick = onClick,
        )
    }
}

@ExcludeFromJacocoGeneratedReport
@Preview(showBackground = true)
@Composable
private fun AttachmentViewportPreview() {
    SMITheme {
        AttachmentViewport(modifier = Modifier, attachment = "", onZoomChanged = {}, onClick = {})
    }
}
