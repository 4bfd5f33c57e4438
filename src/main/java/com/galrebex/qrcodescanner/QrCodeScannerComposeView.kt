package com.galrebex.qrcodescanner

import android.Manifest
import android.content.Context
import android.util.Size
import androidx.camera.view.CameraController
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.galrebex.torravan.utils.withTestTagAsResourceId
import kotlin.math.roundToInt

/**
 * A composable function that displays a QR code scanner view. It checks for the camera permission
 * required for scanning QR codes and requests it if the permission is not granted.
 * The result of the permission request is reported through the onPermissionGranted callback.
 *
 * @param modifier A [Modifier] to apply to the QR code scanner view. Default value is [Modifier].
 * @param onPermissionGranted A callback invoked with the result of the camera permission request.
 * @param onQrCodeDetected A callback invoked when a QR code is detected, passing the scanned QR code as a [String].
 *
 * The function launches the permission request when the camera permission is not granted and
 * renders the camera view through [CameraView], passing the provided [modifier] and [onQrCodeDetected] callback.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun QrCodeScannerComposeView(
    modifier: Modifier = Modifier,
    onPermissionGranted: (Boolean) -> Unit,
    onQrCodeDetected: (String) -> Unit
) {
    // Get the permission state using rememberPermissionState
    val cameraPermissionState =
        rememberPermissionState(Manifest.permission.CAMERA, onPermissionGranted)
    // Request the camera permission if it is not granted
    LaunchedEffect(cameraPermissionState) {
        // Keyed on the remembered permission state, so the request runs once per composition; a
        // denial is reported through onPermissionGranted and is not requested again here.
        if (!cameraPermissionState.status.isGranted) {
            cameraPermissionState.launchPermissionRequest()
        }
    }
    // Render the camera view
    CameraView(modifier = modifier, onQrCodeDetected = onQrCodeDetected)
}


/**
 * A composable function that displays a camera view for QR code detection.
 *
 * @param modifier A [Modifier] to apply to the camera view.
 * @param onQrCodeDetected A callback function that is invoked when a QR code is detected, passing
 * the detected QR code as a [String].
 *
 * The function first retrieves the current screen configuration and density to dynamically calculate
 * the preview size based on the screen's width and height. The preview width is the screen width and
 * its height is 60% of the screen height, limited to the screen width.
 *
 */
@Composable
private fun CameraView(
    modifier: Modifier,
    onQrCodeDetected: (String) -> Unit
) {
    // Get the current configuration and density for dynamic size calculation
    val configuration = LocalConfiguration.current
    // Density converts the dp screen sizes from the configuration into pixels for the camera
    // target size.
    val density = LocalDensity.current
    // Computed once per composition because remember has no keys, so a later configuration change
    // that keeps this composition alive leaves the old pixel sizes in place.
    val screenHeightPx = remember { mutableStateOf(with(density) { configuration.screenHeightDp.dp.toPx().roundToInt() }) }
    val screenWidthPx = remember { mutableStateOf(with(density) { configuration.screenWidthDp.dp.toPx().roundToInt() }) }

    // Calculate the screen width and height in pixels
    val screenHeight = screenHeightPx.value * 6 / 10
    // Multiplying before dividing keeps integer precision; a 1080 x 2400 px screen gives 1440 px
    // for 60% of the height, so the preview is capped to 1080 x 1080.
    val screenWidth = screenWidthPx.value

    // Limit the preview height to the screen width
    val previewHeight = if (screenHeight >= screenWidth) screenWidth else screenHeight

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // The preview fills the Box through matchParentSize, so the pixel sizes set only the
        // camera output target, not the on-screen layout size.
        CameraPreview(
            modifier = Modifier
                .matchParentSize()
                .withTestTagAsResourceId("camera_preview"),
            previewWidthInPx = screenWidth,
            previewHeightInPx = previewHeight,
            onQrCodeDetected = onQrCodeDetected
        )
    }
}

/**
 * A composable function that renders a camera preview and manages the camera lifecycle,
 * configuring the camera and processing QR codes using a [LifecycleCameraController].
 *
 * @param modifier A [Modifier] for the [AndroidView] that hosts the [PreviewView].
 * @param previewWidthInPx The width of the camera preview in pixels.
 * @param previewHeightInPx The height of the camera preview in pixels.
 * @param onQrCodeDetected Callback to handle scanned QR code data.
 *
 * This function binds the camera preview to the lifecycle, and configures the [LifecycleCameraController] to
 * analyze incoming frames for QR codes using [QrCodeScannerAnalyzer].
 */
@Composable
private fun CameraPreview(
    modifier: Modifier,
    previewWidthInPx: Int,
    previewHeightInPx: Int,
    onQrCodeDetected: (String) -> Unit
) {
    // Obtain necessary context, lifecycle owner, and a controller for managing the camera lifecycle
    val context = LocalContext.current
    // The camera opens and closes with this owner's lifecycle once the controller is bound to it.
    val lifecycleOwner = LocalLifecycleOwner.current
    // Remembered so recomposition reuses the one controller already bound to the lifecycle and
    // attached to the PreviewView instead of creating another.
    val cameraController = remember { LifecycleCameraController(context) }

    // Embed the camera preview inside the AndroidView
    AndroidView(
        factory = { ctx ->
            createPreviewView(
                lifecycleOwner, cameraController,
                previewWidthInPx, previewHeightInPx, onQrCodeDetected, ctx
            )
        },
        modifier = modifier,
    )
}

/**
 * Creates and configures a [PreviewView] for QR code scanning.
 *
 * @param lifecycleOwner The lifecycle owner used to bind the camera to the lifecycle.
 * @param cameraController The controller that manages the camera.
 * @param previewWidthInPx The width of the preview view in pixels.
 * @param previewHeightInPx The height of the preview view in pixels.
 * @param onQrCodeDetected Callback that is triggered when a QR code is detected, passing the detected QR code as a [String].
 * @param context The context in which this view operates.
 * @return A configured [PreviewView] ready to display the camera feed.
 *
 * This function sets up the [PreviewView] to display a camera preview using the `FIT_CENTER` scale type
 * and `COMPATIBLE` implementation mode. It also binds the camera to the provided lifecycle owner and configures
 * the camera to analyze QR codes with the given dimensions.
 */
private fun createPreviewView(
    lifecycleOwner: LifecycleOwner,
    cameraController: LifecycleCameraController,
    previewWidthInPx: Int,
    previewHeightInPx: Int,
    onQrCodeDetected: (String) -> Unit,
    context: Context
): PreviewView {
    // Called only from AndroidView's factory, so the sizes and analyzer given here are applied
    // once, when the view is first created.
    return PreviewView(context).apply {
        // COMPATIBLE uses a TextureView, which is drawn like an ordinary view and follows the
        // transforms and clipping of the surrounding Compose layout.
        implementationMode = PreviewView.ImplementationMode.COMPATIBLE
        // FIT_CENTER shows the whole camera frame scaled inside the view, leaving empty bands
        // rather than cropping part of the frame.
        scaleType = PreviewView.ScaleType.FIT_CENTER
        configureCamera(
            context,
            lifecycleOwner,
            cameraController,
            this,
            previewWidthInPx,
            previewHeightInPx,
            onQrCodeDetected
        )
    }
}

/**
 * Configures the camera for capturing and analyzing QR codes.
 *
 * @param context The context in which this function operates.
 * @param lifecycleOwner The lifecycle owner that binds the camera to the lifecycle of the UI.
 * @param cameraController The controller that manages the camera.
 * @param previewView The [PreviewView] where the camera preview is displayed.
 * @param previewWidthInPx The width of the preview view in pixels.
 * @param previewHeightInPx The height of the preview view in pixels.
 * @param onQrCodeDetected Callback that is triggered when a QR code is detected, passing the detected QR code as a [String].
 *
 *
 * This function sets up the target sizes, the QR code analyzer, and binds the camera to the lifecycle
 * using the provided lifecycle owner.
 */
private fun configureCamera(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    cameraController: LifecycleCameraController,
    previewView: PreviewView,
    previewWidthInPx: Int,
    previewHeightInPx: Int,
    onQrCodeDetected: (String) -> Unit
) {
    // Define the camera's target resolution based on the provided dimensions.
    val selectedResolution = Size(previewWidthInPx, previewHeightInPx)

    // The analyzer runs on the main executor, so frame analysis and the onQrCodeDetected callback
    // happen on the main thread. The target sizes are requests, and the camera picks a supported
    // output size close to them.
    cameraController.apply {
        // Bind the camera lifecycle to the provided lifecycle owner.
        bindToLifecycle(lifecycleOwner)

        // Set the resolution for the preview to the selected resolution.
        previewTargetSize = CameraController.OutputSize(selectedResolution)

        // Configure the image analysis resolution to match the preview resolution.
        imageAnalysisTargetSize = CameraController.OutputSize(selectedResolution)

        // Set the image analyzer to process camera frames and detect QR codes.
        setImageAnalysisAnalyzer(ContextCompat.getMainExecutor(context), QrCodeScannerAnalyzer(onQrCodeDetected));

    }


    // Set the camera controller for the preview view to handle the camera lifecycle.
    previewView.controller = cameraController
}
