/*
 * Builds a full-screen QR scanning screen in Compose. The public entry point asks for the camera
 * permission through Accompanist, reports the result to the caller, and then hands every argument
 * to a private layout. That layout measures its own box and gives the top part to a CameraX
 * preview. The preview's controller is bound to the current lifecycle and given an analyzer that
 * receives onQrCodeDetected. The rest of the box holds a scrollable title and subtitle above a
 * primary button. A permission-denied message, an animated error banner and a close button overlay
 * the same box, and the caller's showPermissionDenied and showError flags alone decide whether the
 * first two appear.
 */
package com.galrebex.privorio.ui.scanner

import android.Manifest
import android.content.Context
import android.util.Size
import androidx.annotation.Px
import androidx.camera.view.CameraController
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import com.galrebex.torravan.utils.withTestTagAsResourceId
import torravan.buttons.VolvoPrimaryButton
import com.galrebex.torravan.feedback.temporalfeedback.FeedbackNotification
import com.galrebex.torravan.feedback.temporalfeedback.FeedbackType
import com.galrebex.torravan.utils.ContentDescribedIcon
import app.icons.Warning24
import headers.TitleText
import com.galrebex.torravan.icons.VolvoIcons
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme

/**
 * Requests camera permission if not already granted.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun QrCodeScannerComposeView(
    title: String,
    subtitle: String,
    buttonText: String,
    showPermissionDenied: Boolean,
    showError: Boolean,
    permissionDeniedErrorMessageText: String,
    errorMessageText: String,
    onQrCodeDetected: (text: String) -> Unit,
    onPermissionGranted: (isGranted: Boolean) -> Unit,
    onButtonClicked: () -> Unit,
    onErrorViewDismiss: () -> Unit,
    onCloseClicked: () -> Unit
) {
    // The callback runs with the outcome of a request started by launchPermissionRequest and
    // forwards it unchanged. The view never reads the grant itself: it only reacts to the
    // showPermissionDenied flag the caller passes back in.
    val cameraPermissionState =
        rememberPermissionState(Manifest.permission.CAMERA) { isGranted ->
            onPermissionGranted(isGranted)
        }

    // Launch the permission dialog when cameraPermissionState enters the composition or changes
    LaunchedEffect(cameraPermissionState) {
        // When the permission is already granted, no dialog is shown and onPermissionGranted is
        // not called from this path.
        if (!cameraPermissionState.status.isGranted) {
            cameraPermissionState.launchPermissionRequest()
        }
    }

    // Nothing about the grant is passed down, so the camera preview is composed and bound whether
    // or not the permission has been granted yet.
    MainView(
        title = title,
        subtitle = subtitle,
        buttonText = buttonText,
        showPermissionDenied = showPermissionDenied,
        showError = showError,
        permissionDeniedErrorMessageText = permissionDeniedErrorMessageText,
        errorMessageText = errorMessageText,
        onQrCodeDetected = onQrCodeDetected,
        onButtonClicked = onButtonClicked,
        onErrorViewDismiss = onErrorViewDismiss,
        onCloseClicked = onCloseClicked
    )
}

/**
 * Splits the available height between the camera area and the bottom text area, and recomputes the
 * split whenever the measured size of the root box changes.
 */
@Composable
private fun MainView(
    title: String,
    subtitle: String,
    buttonText: String,
    showPermissionDenied: Boolean,
    showError: Boolean,
    permissionDeniedErrorMessageText: String,
    errorMessageText: String,
    onQrCodeDetected: (text: String) -> Unit,
    onButtonClicked: () -> Unit,
    onErrorViewDismiss: () -> Unit,
    onCloseClicked: () -> Unit
) {
    // These screen values only seed the initial state. The real box size replaces them after the
    // first layout pass.
    val configurationScope = LocalConfiguration.current
    val density = LocalDensity.current

    // Configuration sizes are in dp, so they are converted to px with the current density to match
    // the units that onGloballyPositioned reports.
    var heightPx by remember { mutableStateOf(with(density) { configurationScope.screenHeightDp.dp.roundToPx() }) }
    var widthPx by remember { mutableStateOf(with(density) { configurationScope.screenWidthDp.dp.roundToPx() }) }

    // Integer arithmetic truncates. With height 2000 and width 1080, this gives 1200, which is
    // capped to 1080 below. With height 1000 and width 1080, it gives 600, which is kept.
    var cameraHeightPx = (heightPx * 6) / 10 // 60% of the total height
    cameraHeightPx =
        if (cameraHeightPx >= widthPx) widthPx else cameraHeightPx // Limit the camera height to the width.

    // The bottom area takes whatever is left, so the two heights always add up to heightPx. In the
    // first example above, that is 2000 - 1080 = 920.
    val bottomHeightPx = heightPx - cameraHeightPx

    Box(
        modifier = Modifier
            .fillMaxSize()
            .onGloballyPositioned { viewSize ->
                heightPx = viewSize.size.height
                // Writing these state values recomposes MainView with the measured size. When the
                // size is unchanged, the equal values cause no further recomposition.
                widthPx = viewSize.size.width
            }
    ) {
        // Camera view
        CameraView(
            modifier = Modifier
                .fillMaxWidth()
                .height(PxToDp(cameraHeightPx))
                .align(Alignment.TopCenter),
            previewWidthInPx = widthPx,
            previewHeightInPx = cameraHeightPx,
            showPermissionDenied = showPermissionDenied,
            showError = showError,
            permissionDeniedErrorMessageText = permissionDeniedErrorMessageText,
            errorMessageText = errorMessageText,
            onQrCodeDetected = onQrCodeDetected,
            onErrorViewDismiss = onErrorViewDismiss
        )

        // Bottom view
        BottomView(
            modifier = Modifier
                .fillMaxWidth()
                .height(PxToDp(bottomHeightPx))
                .align(Alignment.BottomCenter),
            title = title,
            subtitle = subtitle,
            buttonText = buttonText,
            onButtonClicked = onButtonClicked
        )

        // Dismiss button on the top right corner
        CloseButton(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .withTestTagAsResourceId("close_button"),
            onCloseClicked = onCloseClicked
        )
    }
}

/**
 * Stacks the preview, the optional permission text and the error banner in one box. Later children
 * draw on top of earlier ones.
 */
@Composable
private fun CameraView(
    modifier: Modifier,
    previewWidthInPx: Int,
    previewHeightInPx: Int,
    showPermissionDenied: Boolean,
    showError: Boolean,
    permissionDeniedErrorMessageText: String,
    errorMessageText: String,
    onQrCodeDetected: (text: String) -> Unit,
    onErrorViewDismiss: () -> Unit
) {
    Box(
        modifier = modifier
    ) {
        // matchParentSize makes the preview take the box's size without affecting how the box
        // itself is measured.
        CameraPreview(
            modifier = Modifier
                .matchParentSize()
                .withTestTagAsResourceId("camera_preview"),
            previewWidthInPx = previewWidthInPx,
            previewHeightInPx = previewHeightInPx,
            onQrCodeDetected = onQrCodeDetected
        )

        // Show an error message in the middle of the view if the permission was denied.
        if (showPermissionDenied) {
            // This centered text is drawn over the preview. It only covers the area its text
            // needs, not the whole box.
            volvoText(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(VolvoTheme.spacing.m)
                    .withTestTagAsResourceId("permission_denied_text"),
                text = permissionDeniedErrorMessageText,
                color = VolvoTheme.colors.foreground.text.primary,
                textAlign = TextAlign.Center
            )
        }

        // ErrorView is always composed, and its show flag drives an animation. Hiding the banner
        // therefore collapses it instead of removing it at once.
        ErrorView(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .withTestTagAsResourceId("error_view"),
            show = showError,
            errorMessageText = errorMessageText,
            onErrorViewDismiss = onErrorViewDismiss
        )
    }
}

/**
 * Hosts a PreviewView inside Compose and wires it to a CameraX controller remembered for this
 * composition.
 */
@Composable
private fun CameraPreview(
    modifier: Modifier,
    previewWidthInPx: Int,
    previewHeightInPx: Int,
    onQrCodeDetected: (text: String) -> Unit
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current

    // remember keeps a single controller across recompositions, so a new camera session is not
    // created every time the sizes or flags change.
    val cameraController = remember {
        LifecycleCameraController(context)
    }

    // The factory runs when the Android view is created. Binding happens there with the width and
    // height values present at that moment.
    AndroidView(
        factory = { factoryContext ->
            val previewView = PreviewView(factoryContext).apply {
                // COMPATIBLE makes PreviewView use a TextureView, which behaves like a normal view
                // inside Compose layouts. FIT_CENTER scales the whole camera frame into the view
                // and keeps its aspect ratio.
                this.implementationMode = PreviewView.ImplementationMode.COMPATIBLE
                this.scaleType = PreviewView.ScaleType.FIT_CENTER
            }

            bindCameraPreview(
                context = factoryContext,
                lifecycleOwner = lifecycleOwner,
                cameraController = cameraController,
                previewView = previewView,
                previewWidthInPx = previewWidthInPx,
                previewHeightInPx = previewHeightInPx,
                onQrCodeDetected = onQrCodeDetected
            )

            previewView
        },
        modifier = modifier
    )
}

/**
 * The order matters. The controller is bound to the lifecycle so the camera follows it. Preview
 * and analysis get the same target size, the analyzer is installed, and only then is the
 * controller attached to the view that displays it.
 */
private fun bindCameraPreview(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    cameraController: LifecycleCameraController,
    previewView: androidx.camera.view.PreviewView,
    previewWidthInPx: Int,
    previewHeightInPx: Int,
    onQrCodeDetected: (text: String) -> Unit
) {
    // For a measured width of 1080 and a capped camera height of 1080, this asks CameraX for
    // roughly 1080x1080 outputs. CameraX may pick the closest supported size.
    val targetSize = Size(previewWidthInPx, previewHeightInPx)

    cameraController.bindToLifecycle(lifecycleOwner)
    cameraController.setPreviewTargetSize(CameraController.OutputSize(targetSize))
    cameraController.setImageAnalysisTargetSize(CameraController.OutputSize(targetSize))
    // Because the analyzer runs on the main executor, frame analysis and any onQrCodeDetected call
    // it makes happen on the UI thread.
    cameraController.setImageAnalysisAnalyzer(
        ContextCompat.getMainExecutor(context),
        QrCodeScannerAnalyzer(
            onQrCodeDetected = onQrCodeDetected
        )
    )

    previewView.controller = cameraController
}

/**
 * Lays out the text and the button in the space below the camera. Only the text part scrolls, so
 * the button stays visible.
 */
@Composable
private fun BottomView(
    modifier: Modifier,
    title: String,
    subtitle: String,
    buttonText: String,
    onButtonClicked: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top
    ) {
        // weight(1f) gives this column all the height left over after the button is measured. When
        // the title and subtitle need more room than that, they scroll inside it.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
        ) {
            TitleText(
                modifier = Modifier
                    .padding(top = VolvoTheme.spacing.m)
                    .withTestTagAsResourceId("title_view"),
                text = title,
                alignment = HeaderAlignment.Center
            )
            volvoText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = VolvoTheme.spacing.m, vertical = VolvoTheme.spacing.s)
                    .withTestTagAsResourceId("subtitle_view"),
                text = subtitle,
                textAlign = TextAlign.Center
            )
        }
        // Placed after the weighted column, the button sits at the bottom edge of the area however
        // long the text is.
        VolvoPrimaryButton(
            modifier = Modifier.withTestTagAsResourceId("enter_manually_btn"),
            text = buttonText,
            onClick = onButtonClicked
        )
    }
}

/**
 * Padding is applied before size, so the spacing sits outside the fixed-size tappable area and
 * keeps the button away from the corner it is aligned to.
 */
@Composable
private fun CloseButton(modifier: Modifier, onCloseClicked: () -> Unit) {
    IconButton(
        onClick = onCloseClicked,
        modifier = modifier
            .padding(
                top = VolvoTheme.spacing.l,
                end = VolvoTheme.spacing.xl
            )
            .size(VolvoTheme.spacing.xxl),
    ) {
        Icon(imageVector = Icons.Default.Close, contentDescription = null)
    }
}

/**
 * Anchors the banner at the bottom of the camera area. It expands downward from its top edge when
 * shown and collapses back toward that edge when hidden.
 */
@Composable
private fun ErrorView(
    modifier: Modifier,
    show: Boolean,
    errorMessageText: String,
    onErrorViewDismiss: () -> Unit
) {
    Box(
        modifier = modifier
    ) {
        AnimatedVisibility(
            visible = show,
            enter = expandVertically(expandFrom = Alignment.Top),
            exit = shrinkVertically(shrinkTowards = Alignment.Top)
        ) {
            FeedbackNotification(
                feedbackType = FeedbackType.Error,
                leadingIcon = ContentDescribedIcon(rememberVectorPainter(VolvoIcons.Warning24Icon)),
                message = errorMessageText,
                onDismiss = onErrorViewDismiss
            )
        }
    }
}

/**
 * Divides by the current screen density. For example, 1080 px at a density of 2.625 becomes about
 * 411 dp.
 */
@Composable
private fun PxToDp(@Px px: Int): Dp {
    return with(LocalDensity.current) { px.toDp() }
}
