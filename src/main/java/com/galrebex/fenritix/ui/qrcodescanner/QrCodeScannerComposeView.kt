/*
 * Builds a Compose QR scanner screen whose entry point collects an error, a flag that picks the
 * description text and a loading flag from the view data, asks for the camera permission, and
 * passes everything to MainView. MainView creates one LifecycleCameraController and shares it
 * between the camera preview, which hands it to orchestrator.bindCamera, and the bottom view,
 * whose torch button reads and changes the same camera's torch. While loading, a dimmed overlay
 * covers the preview. Errors appear as bottom-aligned status toasts. The orchestrator receives
 * close clicks, permission results and the camera binding request.
 */
package com.galrebex.fenritix.ui.qrcodescanner

import android.Manifest
import androidx.camera.core.TorchState
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LocalLifecycleOwner
import torravan.buttons.VolvoSecondaryButton as volvoSecondaryButton
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.galrebex.fenritix.R
import com.galrebex.fenritix.ui.qrcodescanner.QrCodeScannerContract.QrCodeScannerViewData
import com.galrebex.torravan.datadisplay.status.StatusToastState
import com.galrebex.torravan.datadisplay.status.VolvoStatusToast
import com.galrebex.torravan.feedback.spinner.SpinnerSize
import com.galrebex.torravan.navigation.headers.VolvoHeaderSize
import androidx.compose.ui.platform.testTag
import headers.VolvoHeader
import app.ui.loading.LoadingIndicator
import app.ui.theme.VolvoTheme
import app.ui.text2.VolvoText as volvoText

// region Main view

@Composable
private fun MainView(
    title: String,
    description: String,
    error: ScannerError?,
    isLoading: Boolean,
    orchestrator: QrCodeScannerView2
) {
    // Converts the screen width from dp to whole pixels, keyed on screenWidth so it is recomputed
    // only when the width changes. For example, 360dp at density 3 gives 1080, which is passed as
    // both width and height because the preview area is square.
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp.dp
    val density = LocalDensity.current
    val screenWidthPixelsInt = remember(screenWidth) {
        with(density) { screenWidth.roundToPx() }
    }

    val context = LocalContext.current
    // Remembered so recomposition keeps the same controller. CameraView binds it and BottomView
    // reads its torch state, so both must act on this one instance.
    val cameraController = remember { LifecycleCameraController(context) }

    Column(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // A square box as wide as the screen. clipToBounds keeps the cropped FILL_CENTER preview
        // from drawing outside it.
        Box(
            modifier = Modifier
                .aspectRatio(1f)
                .fillMaxWidth()
                .clipToBounds()
        ) {
            CameraView(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .align(Alignment.TopCenter),
                width = screenWidthPixelsInt,
                height = screenWidthPixelsInt,
                cameraController = cameraController,
                orchestrator = orchestrator
            )
            // Declared after CameraView so the overlay draws above the preview. CloseButton is
            // declared later still, so it stays on top and can be tapped during loading.
            if (isLoading) {
                // Dimmed overlay shown over the camera while loading
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            VolvoTheme.colors.base.primary.copy(alpha = 0.8f)
                        )
                        .clickable(enabled = false, onClick = {}),
                    contentAlignment = Alignment.Center,
                ) {
                    LoadingIndicator(
                        size = SpinnerSize.Medium
                    )
                }
            }

            CloseButton(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .testTag("close_button"),
                onClick = {
                    orchestrator.onCloseClicked()
                }
            )
        }

        // weight(1f) gives the bottom view all the height left below the square camera box.
        BottomView(
            modifier = Modifier.weight(1f),
            title = title,
            subtitle = description,
            cameraController = cameraController
        )
    }

    // Emitted after the Column so the toast draws over it. A null error shows nothing.
    error?.let { error ->
        ErrorView(error = error)
    }
}

@Composable
private fun CloseButton(
    modifier: Modifier,
    onClick: () -> Unit
) {
    // Padding comes before size, so the spacing sits around the xxl-sized button rather than
    // shrinking it.
    IconButton(
        onClick = onClick,
        modifier = modifier
            .padding(
                top = VolvoTheme.spacing.m,
                end = VolvoTheme.spacing.xl
            )
            .size(VolvoTheme.spacing.xxl)
    ) {
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = null
        )
    }
}

// endregion Main view

// region Composable screen

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun QrCodeScannerComposeView(
    orchestrator: QrCodeScannerView2,
    viewData: QrCodeScannerViewData
) {
    // Each flow is collected as state, so any new emission recomposes the screen with the new
    // error, flag or loading value.
    val uiState by viewData.location.collectAsState()
    val isPermissionDenied by viewData.scanning.collectAsState()
    val isLoading by viewData.loading.collectAsState()

    // The permission result callback is orchestrator.setScannerEnabled, so the granted or denied
    // answer from the dialog is forwarded to the orchestrator as a boolean.
    val cameraPermissionState = rememberPermissionState(
        Manifest.permission.CAMERA,
        orchestrator::setScannerEnabled
    )
    // Keyed on the permission state object, so the effect runs when the screen enters composition.
    // If the permission is already granted, no request is made here.
    LaunchedEffect(cameraPermissionState) {
        if (!cameraPermissionState.status.isGranted) {
            cameraPermissionState.launchPermissionRequest()
        }
    }

    val title = stringResource(R.string.fenriTix_qrscanner_title)
    // When the flag is true, the denied-permission text replaces the normal instructions under the
    // same title.
    val description = if (!isPermissionDenied) {
        stringResource(R.string.fenriTix_qrscanner_description)
    } else {
        stringResource(R.string.fenriTix_qrscanner_camera_permission_denied)
    }

    MainView(
        title = title,
        description = description,
        error = uiState,
        isLoading = isLoading,
        orchestrator = orchestrator
    )
}

// endregion Composable screen

// region Bottom view

@Composable
private fun BottomView(
    modifier: Modifier,
    title: String,
    subtitle: String,
    cameraController: LifecycleCameraController
) {
    val headerSize = VolvoHeaderSize.Large
    // The inner weighted column scrolls, so long text cannot push the torch button off the bottom
    // of the screen.
    Column(
        modifier = modifier
    ) {
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
        ) {
            VolvoHeader(
                modifier = Modifier
                    .padding(
                        start = VolvoTheme.spacing.l,
                        top = VolvoTheme.spacing.xs,
                        end = VolvoTheme.spacing.l
                    )
                    .testTag("title_view"),
                header = title,
                size = headerSize
            )

            volvoText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = VolvoTheme.spacing.l,
                        vertical = VolvoTheme.spacing.s
                    )
                    .testTag("subtitle_view"),
                text = subtitle,
                textAlign = TextAlign.Start
            )
        }

        // torchState is LiveData observed as Compose state. While it is null, no torch button is
        // shown.
        val currentTorchState by cameraController.torchState.observeAsState()
        if (currentTorchState != null) {
            val cameraInfo = cameraController.cameraInfo
            // cameraInfo is null until the controller is bound, and the button also needs a flash
            // unit. The safe call plus == true treats both cases as "no button".
            if (cameraInfo?.hasFlashUnit() == true) {
                // The label names the action the tap will perform: "turn on" while the torch is
                // OFF, otherwise "turn off".
                val torchButtonStringResId = if (currentTorchState == TorchState.OFF) {
                    R.string.fenriTix_qrscanner_flashlight_turn_on
                } else {
                    R.string.fenriTix_qrscanner_flashlight_turn_off
                }
                // A tap requests the opposite of the current state. The new state then comes back
                // through torchState, which recomposes the button with the other label.
                volvoSecondaryButton(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally),
                    text = stringResource(torchButtonStringResId),
                    onClick = {
                        cameraController.enableTorch(currentTorchState == TorchState.OFF)
                    }
                )
            }
        }
    }
}

// endregion Bottom view

// region Composable camera pages.

@Composable
private fun CameraPreview(
    modifier: Modifier,
    width: Int,
    height: Int,
    cameraController: LifecycleCameraController,
    orchestrator: QrCodeScannerView2
) {
    val lifecycleOwner = LocalLifecycleOwner.current

    // The factory runs only when the PreviewView is created, so bindCamera is called once with the
    // width, height and controller captured at that moment. Later recompositions do not bind
    // again.
    AndroidView(
        factory = { context ->
            PreviewView(context).apply {
                // COMPATIBLE makes PreviewView render through a TextureView. FILL_CENTER scales
                // the stream to fill the view and crops the overflow, which the parent box clips.
                this.implementationMode = PreviewView.ImplementationMode.COMPATIBLE
                this.scaleType = PreviewView.ScaleType.FILL_CENTER

                orchestrator.bindCamera(
                    context,
                    lifecycleOwner,
                    cameraController,
                    this,
                    width,
                    height
                )
            }
        },
        modifier = modifier
    )
}

@Composable
private fun CameraView(
    modifier: Modifier,
    width: Int,
    height: Int,
    cameraController: LifecycleCameraController,
    orchestrator: QrCodeScannerView2
) {
    // The preview fills the box through matchParentSize. The frame image is centered on top of it
    // at its own size.
    Box(
        modifier = modifier
    ) {
        CameraPreview(
            modifier = Modifier
                .matchParentSize()
                .testTag("camera_preview"),
            width = width,
            height = height,
            cameraController = cameraController,
            orchestrator = orchestrator
        )
        // Declared after the preview so the scan frame draws over the camera image.
        Image(
            modifier = Modifier
                .align(Alignment.Center),
            painter = painterResource(id = R.drawable.scan_to_charge_frame),
            contentDescription = "QR code scanner frame",
        )
    }
}

// endregion Composable camera pages.

@Composable
private fun ErrorView(error: ScannerError) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.BottomCenter
    ) {
        // Every branch resolves its message from the error's resource id. The regex error shows a
        // toast with a null action label and an empty callback. The location-fetch and flashlight
        // errors also resolve a try-again label, and a tap on it is forwarded to that error's
        // onTryAgainClick.
        when (error) {
            is ScannerError.QRCodeRegexError -> {
                val errorMessage = stringResource(error.errorMessageResId)
                VolvoStatusToast(
                    Modifier.testTag("error_view"),
                    errorMessage,
                    StatusToastState.Error,
                    true,
                    null,
                    {}
                )
            }
            is ScannerError.FetchLocationByQRCodeError -> {
                val errorMessage = stringResource(error.errorMessageResId)
                val tryAgainText = stringResource(error.tryAgainResId)
                VolvoStatusToast(
                    Modifier.testTag("error_view"),
                    errorMessage,
                    StatusToastState.Error,
                    true,
                    tryAgainText,
                    { error.onTryAgainClick() }
                )
            }
            is ScannerError.FlashLightError -> {
                val errorMessage = stringResource(error.errorMessageResId)
                val tryAgainText = stringResource(error.tryAgainResId)
                VolvoStatusToast(
                    Modifier.testTag("error_view"),
                    errorMessage,
                    StatusToastState.Error,
                    true,
                    tryAgainText,
                    { error.onTryAgainClick() }
                )
            }
        }
    }
}
