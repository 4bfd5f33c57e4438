/*
 * Builds the Compose screen for scanning a vehicle VIN with the camera, shown as a one-step
 * full-screen wizard. State flows one way: StateFlow values from ScannerViewData and from the
 * shared TorchStateHolder are collected here to decide what to draw. Every user or camera event
 * goes out as a call on VinScannerOrchestrator: scan results, permission results, banner
 * dismissals, torch and close taps, and back presses. The wizard step wraps the camera preview and
 * its error banner. A full-screen modal sheet that cannot be dismissed is layered on top when the
 * collected flag asks for the camera permission error.
 */
package com.galrebex.car.garage.ui.vinscanner

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import banners.BannerType
import banners.VolvoBanner
import torravan.buttons.VolvoButton
import torravan.buttons.VolvoTextButton
import com.galrebex.car.garage.ui.textrecognizer.TextRecognizerComposeView
import com.galrebex.car.garage.ui.textrecognizer.TorchStateHolder
import com.galrebex.torravan.navigation.headers.PageHeaderType
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import com.galrebex.torravan.utils.IconData
import iconset.IconSet
import app.icons.Warning24
import app.icons.getX24
import com.galrebex.torravan.volvoicon.VolvoIcon
import illustrationimages.CameraPermission
import app.navigation5.NavigationOptions
import headers.VolvoPageHeader
import app.resources2.StringResourceIds as Strings
import com.galrebex.presentation.BackPressHandler
import bottomsheet.VolvoModalBottomSheet
import se.evtanor.vcc.common.model.Warning
import app.ui.theme.VolvoTheme
import wizard.VolvoFullScreenWizardView
import wizard.WizardSheetStepData
import com.galrebex.car.garage.ui.vinscanner.VinScannerContract.ScannerViewData

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun showCameraPermissionError(
    orchestrator: VinScannerOrchestrator,
) {
    // skipPartiallyExpanded makes the sheet open straight to full height. The hidden close icon
    // and the rejecting confirmValueChange leave the settings button and onDismissRequest as the
    // only ways out.
    VolvoModalBottomSheet(
        modifier = Modifier.fillMaxSize(),
        onDismissRequest = { dismissCameraPermissionSheet(orchestrator) },
        sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
            confirmValueChange = { rejectSheetValueChange(it) },
        ),
        shouldShowCloseIcon = false,
        shape = RectangleShape,
        content = {
            Column(
                modifier = Modifier.padding(VolvoTheme.spacing.medium),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The 135dp top padding pushes the 192dp illustration down from the top of the
                // sheet, and this spacing is fixed rather than taken from the theme.
                VolvoIcon(
                    Modifier.padding(top = 135.dp, bottom = VolvoTheme.spacing.medium).size(192.dp),
                    IconSet.CameraPermission,
                    tint = VolvoTheme.colors.icon.primary,
                )
                VolvoPageHeader(
                    text = stringResource(Strings.classicV2_error4_h1),
                    subtitle = stringResource(Strings.addCar_scanVin_error5_s1),
                    type = PageHeaderType.Type24,
                )
                // The weighted empty Box takes all leftover height in the Column, so the settings
                // button always sits at the bottom of the sheet.
                Box(modifier = Modifier.weight(1f))
                VolvoButton(
                    text = stringResource(Strings.classicV2_error4_cta),
                    onClick = orchestrator::onOpenSettingsTapped,
                )
            }
        },
    )
}

private fun dismissCameraPermissionSheet(
    orchestrator: VinScannerOrchestrator,
) {
    // The sheet never hides itself. It stays composed until the orchestrator changes the state
    // that makes showVinScannerView include it.
    orchestrator.onCameraErrorDismissed()
}

// Keeps the sheet from changing state through user gestures.
@OptIn(ExperimentalMaterial3Api::class)
private fun rejectSheetValueChange(
    value: SheetValue,
): Boolean {
    return false
}

@Composable
fun showScanner(
    orchestrator: VinScannerOrchestrator,
    viewData: ScannerViewData,
) {
    val errorFeedback by viewData.errorFeedback.collectAsState()
    // The fixed 400dp height bounds the camera preview. The inner bottom-aligned Box draws the
    // error banner over the lower edge of the preview rather than below it.
    Box(modifier = Modifier.fillMaxWidth().height(400.dp)) {
        // The three callbacks are positional, so their order must match the recognizer's
        // parameters: permission result, scanned VIN, then VIN validity changes.
        TextRecognizerComposeView(
            orchestrator::onCameraPermissionResult,
            orchestrator::onVinScanned,
            orchestrator::onVinValidityChanged,
        )
        Box(modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter)) {
            // A null feedback value, or any value without a case below, draws nothing, so the
            // preview has no overlay.
            showErrorFeedback(errorFeedback, orchestrator::onFeedbackDismissed)
        }
    }
}

@Composable
fun showVinScannerView(
    orchestrator: VinScannerOrchestrator,
    viewData: ScannerViewData,
) {
    val showPermissionError by viewData.flashlightEnabled.collectAsState()
    // The scanner is the wizard's only step.
    VolvoFullScreenWizardView(
        modifier = Modifier.padding(vertical = VolvoTheme.spacing.medium),
        currentStep = 1,
        wizardSheetStepsData = listOf(buildMainViewData(orchestrator, viewData)),
    )
    // This is composed after the wizard, so while the flag is true the modal sheet covers the
    // whole wizard.
    if (showPermissionError) {
        showCameraPermissionError(orchestrator)
    }
}

@Composable
private fun showErrorFeedback(
    feedback: VinScannerErrorFeedback?,
    onDismiss: () -> Unit,
) {
    // Both error cases use the same error banner and icon and differ only in their text. The same
    // onDismiss callback clears either one.
    when (feedback) {
        VinScannerErrorFeedback.INVALID_VIN ->
            VolvoBanner(
                type = BannerType.Error,
                icon = IconData(rememberVectorPainter(IconSet.Warning24)),
                text = stringResource(Strings.addCar_scanVin_error2),
                onDismiss = onDismiss,
            )

        VinScannerErrorFeedback.VIN_NOT_RECOGNIZED ->
            VolvoBanner(
                type = BannerType.Error,
                icon = IconData(rememberVectorPainter(IconSet.Warning24)),
                text = stringResource(Strings.classicV2_guide_qr_title),
                onDismiss = onDismiss,
            )

        else -> Unit
    }
}

/**
 * The content slot holds the live scanner. The footer reads the torch state from the global
 * TorchStateHolder rather than from viewData, so the button label follows that holder's flow.
 */
@Composable
fun buildMainViewData(
    orchestrator: VinScannerOrchestrator,
    viewData: ScannerViewData,
): WizardSheetStepData = WizardSheetStepData(
    header = stringResource(Strings.addCar_scanVin_header),
    message = stringResource(Strings.addCar_scanVin_subheader),
    content = {
        showScanner(orchestrator, viewData)
    },
    footer = {
        val torchOn by TorchStateHolder.flashlightState.collectAsState()
        VolvoTextButton(
            text = stringResource(
                if (torchOn) Strings.addCar_scanVin_flashlight_off else Strings.addCar_scanVin_flashlight,
            ),
            onClick = { orchestrator.onFlashlightTapped() },
        )
    },
    navigationOptions =
        NavigationOptions(
            actionButtons = listOf(
                NavigationButton.IconButton(
                    icon = IconSet.getX24(),
                    testTag = "Close",
                    description = "Close",
                ) {
                    // Tapping close and dismissing the wizard are separate paths. This one calls
                    // onCloseTapped, while onDismiss below goes through the back-press handler.
                    orchestrator.onCloseTapped()
                },
            ),
        ),
    onDismiss = { (orchestrator as BackPressHandler).onBackPressed() },
)
