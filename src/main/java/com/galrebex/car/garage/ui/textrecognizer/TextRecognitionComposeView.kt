/*
 * Shows a full-screen CameraX preview that runs TextRecognitionAnalyzer on its frames and forwards
 * VIN results to the caller. TextRecognizerComposeView asks for the camera permission when it
 * first composes, then draws CameraPreview. CameraPreview remembers a LifecycleCameraController,
 * mirrors TorchStateHolder's flashlight flow onto the torch, and unbinds the controller when it
 * leaves composition. The PreviewView factory calls setupPreview, which hands off to
 * processCameraProvider to set focus, analysis size and the analyzer, bind to the lifecycle owner
 * and attach the controller to the view.
 */
package com.galrebex.car.garage.ui.textrecognizer

import android.Manifest
import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.camera.core.AspectRatio
import androidx.camera.view.CameraController
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.galrebex.volvoappui.VolvoScaffold

@Composable
fun CameraPreview(
    onVinFound: (String) -> Unit,
    isInvalidVin: (Boolean) -> Unit
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val cameraController =
        remember {
            LifecycleCameraController(context)
        }

    // Re-read on each recomposition the flashlight flow triggers, so the torch follows the held
    // boolean for as long as this composable is shown.
    if (TorchStateHolder.flashlightState.collectAsState().value) {
        cameraController.enableTorch(true)
    } else {
        cameraController.enableTorch(false)
    }
    // Keyed on Unit, so the dispose block runs only when CameraPreview leaves composition,
    // releasing the camera bound in processCameraProvider.
    DisposableEffect(Unit) {
        onDispose {
            cameraController.unbind()
        }
    }

    VolvoScaffold(
        modifier = Modifier
            .fillMaxSize()
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center

        ) {
            // The factory runs only when the view is created, so the controller is configured and
            // bound once rather than on every recomposition. padding(it) applies the padding the
            // scaffold passes in.
            AndroidView(
                modifier =
                Modifier
                    .fillMaxSize()
                    .padding(it),
                factory = { context ->
                    PreviewView(context).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        setBackgroundColor(Color.BLACK)
                        implementationMode = PreviewView.ImplementationMode.COMPATIBLE
                        scaleType = PreviewView.ScaleType.FILL_START
                    }.also { previewView ->
                        setupPreview(context, cameraController, lifecycleOwner, previewView, onVinFound, isInvalidVin)
                    }
                }
            )
        }
    }
}

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun TextRecognizerComposeView(
    onPermissionGranted: (isGranted: Boolean) -> Unit,
    onTextDetected: (text: String) -> Unit,
    isInvalidVin: (Boolean) -> Unit
) {
    val permissionState = rememberPermissionState(
        Manifest.permission.CAMERA,
        onPermissionResult = onPermissionGranted
    )
    // Keyed on the remembered permission state, so the request is made on entry and only if the
    // camera permission is not yet granted. The result reaches onPermissionGranted.
    LaunchedEffect(permissionState) {
        if (!permissionState.status.isGranted) {
            permissionState.launchPermissionRequest()
        }
    }

    CameraPreview(onTextDetected, isInvalidVin)
    TorchStateHolder.turnFlashlightOff()
}


private fun setupPreview(
    context: Context,
    cameraController: LifecycleCameraController,
    lifecycleOwner: LifecycleOwner,
    previewView: PreviewView,
    onVinFound: (String) -> Unit,
    isInvalidVin: (Boolean) -> Unit
) {
    processCameraProvider(context, cameraController, lifecycleOwner, previewView, onVinFound, isInvalidVin)
}

private fun processCameraProvider(
    context: Context,
    cameraController: LifecycleCameraController,
    lifecycleOwner: LifecycleOwner,
    previewView: PreviewView,
    onVinFound: (String) -> Unit,
    isInvalidVin: (Boolean) -> Unit
) {
    cameraController.setTapToFocusEnabled(true)
    // Asks for 16:9 analysis frames. The analyzer is called on the main executor, while the
    // recognition work runs on the analyzer's Default-dispatcher scope.
    cameraController.setImageAnalysisTargetSize(
        CameraController.OutputSize(AspectRatio.RATIO_16_9))
    cameraController.setImageAnalysisAnalyzer(
        ContextCompat.getMainExecutor(context), TextRecognitionAnalyzer(onVinFound, isInvalidVin)
    )
    // Binding ties camera start and stop to lifecycleOwner, and assigning the controller to
    // previewView shows the frames on screen.
    cameraController.bindToLifecycle(lifecycleOwner)
    previewView.controller = cameraController
}
