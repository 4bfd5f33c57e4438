/*
 * Shows a full-screen sheet when camera access is denied. It has a button that asks the
 * orchestrator to open the app settings, and a close action that goes to the scan-to-charge button
 * screen. The Koin Scope overload resolves the dependencies and delegates to the parameterised
 * composable. On every composition, the camera permission state is read through an Activity
 * lookup. Once the permission is reported as granted, the orchestrator's back navigation is
 * triggered so the screen closes itself.
 */
package com.galrebex.fenritix.ui.qrcodescanner.camera

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import torravan.buttons.VolvoButton
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.galrebex.torravan.navigation.navigationbars.NavigationActionConfig
import com.galrebex.torravan.navigation.navigationbars.NavigationBarItem
import com.galrebex.torravan.sheet.fullscreenactionsheet.VolvoFullScreenActionSheetView
import icon.IconResourceIds
import iconvector.close
import org.koin.core.scope.Scope
import resources.StringResources
import sheetconfig.ActionSheetConfig
import theme.AppSpacing

/**
 * Both dependencies are pulled from the enclosing Koin scope, so that scope must provide bindings
 * for the orchestrator and for the view data type.
 */
@Composable
internal fun Scope.CameraPermissionDeniedComposeView() = CameraPermissionDeniedComposeView(
    orchestrator = get<CameraPermissionDeniedOrchestrator>(),
    viewData = get<CameraPermissionDeniedContract.CameraPermissionDeniedViewData>(),
)

@OptIn(ExperimentalPermissionsApi::class)
@Composable
internal fun CameraPermissionDeniedComposeView(
    orchestrator: CameraPermissionDeniedOrchestrator,
    viewData: CameraPermissionDeniedContract.CameraPermissionDeniedViewData,
) {
    // The context is captured during composition because the click lambda below runs outside
    // composition and cannot read LocalContext itself.
    val context = LocalContext.current
    // This is null when no Activity wraps the current context. The safe calls below then make the
    // granted check false, so the screen never leaves on its own.
    val cameraPermissionState = rememberCameraPermissionStateOrNull()

    // Leave the screen as soon as the camera permission has been granted.
    if (cameraPermissionState?.status?.isGranted == true) {
        // This runs once when the permission becomes granted, not on every composition.
        LaunchedEffect(Unit) {
            orchestrator.onBackPressed()
        }
    }

    VolvoFullScreenActionSheetView(
        sheetConfig = ActionSheetConfig(
            isDraggable = false,
            isDismissible = false,
            closeButton = NavigationBarItem.Action(
                NavigationActionConfig(
                    IconResourceIds.close,
                    orchestrator::goToScanToChargeButtonScreen,
                    stringResource(id = StringResources.action_dismiss),
                ),
            ),
        ),
        header = {
            Column {
                BasicText(text = stringResource(id = StringResources.fenriTix_qrscanner_camera_access_denied_title))
                BasicText(text = stringResource(id = StringResources.fenriTix_qrscanner_camera_access_denied_description))
            }
        },
        content = {
            VolvoButton(
                modifier = Modifier.padding(
                    horizontal = AppSpacing.dimensions.horizontalPadding,
                    vertical = AppSpacing.dimensions.verticalPadding,
                ),
                text = stringResource(id = StringResources.fenriTix_qrscanner_camera_access_denied_btn),
                onClick = { orchestrator.openAppSettings(context) },
            )
        },
    )
}

/**
 * Retrieves the camera permission state for CAMERA permission.
 *
 * This function returns null if the activity is not found from the current composition context.
 *
 * @return The camera permission state for CAMERA permission, or null if context not available.
 */
@ExperimentalPermissionsApi
@Composable
private fun rememberCameraPermissionStateOrNull(): PermissionState? {
    val activity = LocalContext.current.findActivity()
    return when {
        // rememberPermissionState needs an Activity in the context chain, so it is only called
        // after findActivity has found one.
        activity != null -> rememberPermissionState(permission = Manifest.permission.CAMERA)

        else -> null
    }
}

/**
 * Unwraps baseContext layer by layer until an Activity appears. For example, a theme wrapper
 * around an Activity returns that Activity after one step, while reaching a plain context that is
 * not a wrapper returns null.
 */
private fun Context.findActivity(): Activity? {
    var context = this
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}
