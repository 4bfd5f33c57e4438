/*
 * Shows the QR scanning screen of the account-linking flow: a full-screen scanner sheet, plus two
 * modal error sheets that appear when their flags are set. AccountLinkingQrCodeScannerComposeView
 * collects four StateFlows from the view data and hands plain booleans and orchestrator method
 * references to three stateless child composables. Every tap, permission result and scanned code
 * goes back to the orchestrator. What appears next depends only on what the flows then emit. The
 * two error sheets share one layout: illustration, header, spacer and a bottom button.
 */
package com.galrebex.lantetra.ui.qrscannersheet

import androidx.compose.foundation.layout.Arrangement
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.unit.dp
import app.icons.ErrorIcons
import iconset.IconSet
import app.icons.ExclamationMarkCircled24
import app.icons2.getAllUncategorisedErrorIcon
import app.illustrations.ActionCloseOverlayIllustrationSet
import notification.NotificationLevel
import notification.NotificationView
import app.resources2.StringResourceIds
import resources.StringResources
import androidx.compose.foundation.Image
import androidx.compose.material3.ExperimentalMaterial3Api
import app.ui.assets.IconAssets
import app.ui.theme.VolvoTheme
import app.navigation5.NavigationBackground
import app.navigation5.NavigationOptions
import app.navigation5.VolvoFullScreenActionSheetView
import com.galrebex.qrcodescanner.QrCodeScannerComposeView
import bottomsheet.VolvoModalBottomSheet
import com.galrebex.torravan.inputs.buttons.VolvoButton
import com.galrebex.torravan.navigation.headers.VolvoPageHeader
import com.galrebex.torravan.navigation.headers.PageHeaderType
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.utils.IconData

/**
 * Reads state and routes callbacks only; all drawing is done by the composables it calls.
 */
@Suppress("LongMethod", "LongParameterList")
@Composable
internal fun AccountLinkingQrCodeScannerComposeView(
    orchestrator: AccountLinkingQrCodeScannerViewOrchestrator,
    viewData: AccountLinkingQrCodeScannerContract.AccountLinkingQrCodeScannerViewStateFlows,
) {
    // Each collectAsState subscribes while this composable is in the composition and recomposes it
    // when its flow emits, so these flags follow the latest values.
    val isScannerOpen by viewData.scannerOpen.collectAsState()
    val isSettingsPromptShown by viewData.settingsPromptShown.collectAsState()
    val isPermissionDialogShown by viewData.permissionDialogShown.collectAsState()
    val isScanInCar by viewData.scanInCar.collectAsState()

    // Composed on every pass whatever the other flags are. The permission-dialog flag drives its
    // inline error notice, and scanInCar picks its subtitle. Dismissing that notice calls
    // onSettingsOpened.
    QrCodeScannerSheet(
        onCloseClick = orchestrator::onCloseScannerTapped,
        onCameraPermissionResult = orchestrator::onCameraPermissionResult,
        onQrCodeScanned = orchestrator::onQrCodeScanned,
        onErrorFeedbackDismiss = orchestrator::onSettingsOpened,
        isErrorFeedbackVisible = isPermissionDialogShown,
        isAccountLinkingFlow = isScanInCar,
    )
    // While scannerOpen is true the camera-permission sheet is shown. Its close button calls
    // onCloseScannerTapped and its button calls onScannerStarted.
    if (isScannerOpen) {
        CameraPermissionError(
            onDismiss = orchestrator::onCloseScannerTapped,
            onCtaClick = orchestrator::onScannerStarted,
        )
    }
    // This check does not depend on the one above, so both sheets are composed together when both
    // flags are true.
    if (isSettingsPromptShown) {
        AccountLinkingFailed(
            onClick = orchestrator::onAllowCameraTapped,
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Suppress("LongMethod", "LongParameterList")
@Composable
internal fun CameraPermissionError(
    onDismiss: () -> Unit,
    onCtaClick: () -> Unit,
) {
    // Opens fully expanded, since skipPartiallyExpanded is set, and without the built-in close
    // icon. Dismiss requests go to onDismiss, the same callback as the custom close button.
    VolvoModalBottomSheet(
        modifier = Modifier.fillMaxWidth(),
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
            // The sheet cannot be swiped away.
            confirmValueChange = { false },
        ),
        shouldShowCloseIcon = false,
        shape = RectangleShape,
        content = {
            Column(
                modifier = Modifier.padding(VolvoTheme.spacing.large),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Holds a single close action that calls onDismiss and takes the place of the
                // hidden built-in close icon.
                VolvoNavigationBar(
                    actionButtons = listOf(
                        NavigationButton.NavigationAssetButton(
                            asset = ActionCloseOverlayIllustrationSet.getIllustration(IconAssets),
                            testTag = "Close",
                            description = "Close",
                            onClick = onDismiss,
                        ),
                    ),
                )
                // contentDescription is null, so accessibility services treat the image as
                // decorative. The 135 dp top padding and the 192 dp size place it in the upper
                // part of the sheet.
                Image(
                    imageVector = ErrorIcons.getAllUncategorisedErrorIcon(),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = 135.dp, bottom = VolvoTheme.spacing.large)
                        .size(192.dp),
                )
                VolvoPageHeader(
                    text = StringResources.get(StringResourceIds.classicV2_error4_h1),
                    subText = StringResources.get(StringResourceIds.classicV2_error4_s1),
                    type = PageHeaderType.Type24,
                )
                // The empty box with weight 1f takes the column's leftover height, which pushes
                // the button below it to the bottom.
                Box(
                    modifier = Modifier.weight(1f),
                )
                VolvoButton(
                    text = StringResources.get(StringResourceIds.classicV2_error4_cta),
                    onClick = onCtaClick,
                )
            }
        },
    )
}

@Suppress("LongMethod")
@Composable
internal fun QrCodeScannerSheet(
    onCloseClick: () -> Unit,
    onCameraPermissionResult: (Boolean) -> Unit,
    onQrCodeScanned: (String) -> Unit,
    onErrorFeedbackDismiss: () -> Unit,
    isErrorFeedbackVisible: Boolean,
    isAccountLinkingFlow: Boolean,
) {
    // The close button and onBack both call onCloseClick, so either one leaves the scanner the
    // same way.
    VolvoFullScreenActionSheetView(
        modifier = Modifier.padding(vertical = VolvoTheme.spacing.large),
        title = StringResources.get(StringResourceIds.accountLink_scanQr_h),
        navOptions = NavigationOptions(
            actionButtons = listOf(
                NavigationButton.NavigationAssetButton(
                    asset = ActionCloseOverlayIllustrationSet.getIllustration(IconAssets),
                    testTag = "Close",
                    description = "Close",
                    onClick = onCloseClick,
                ),
            ),
        ),
        message = if (isAccountLinkingFlow) {
            // Account-linking subtitle, used when isAccountLinkingFlow is true.
            StringResources.get(StringResourceIds.accountLink_scanQr_s)
        } else {
            StringResources.get(StringResourceIds.classicV2_scanqr_subheader)
        },
        navigationBackground = NavigationBackground.ImageBackground {
            // width(375.dp) comes before fillMaxWidth, so it fixes the constraint first.
            // fillMaxWidth can then fill only those 375 dp, or less when the parent is narrower.
            Box(
                modifier = Modifier
                    .width(375.dp)
                    .fillMaxWidth(),
            ) {
                // Passes the permission outcome as a Boolean and each detected code as a String
                // straight to the callbacks. No check for repeated codes happens at this level.
                QrCodeScannerComposeView(
                    modifier = Modifier.fillMaxWidth(),
                    onPermissionGranted = onCameraPermissionResult,
                    onQrCodeDetected = onQrCodeScanned,
                )
                // Full-height box centred over the camera preview; it holds the inline error
                // notice.
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .align(Alignment.Center),
                ) {
                    if (isErrorFeedbackVisible) {
                        // Error-level notice with an exclamation icon. Its onDismiss is the
                        // parent's onSettingsOpened, passed in as onErrorFeedbackDismiss.
                        NotificationView(
                            level = NotificationLevel.Error,
                            icon = IconData(
                                painter = rememberVectorPainter(IconSet.ExclamationMarkCircled24),
                            ),
                            text = StringResources.get(StringResourceIds.classicV2_error1),
                            onDismiss = onErrorFeedbackDismiss,
                        )
                    }
                }
            }
        },
        onBack = onCloseClick,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Suppress("LongMethod")
@Composable
internal fun AccountLinkingFailed(
    onClick: () -> Unit,
) {
    // onDismissRequest does nothing here, and unlike CameraPermissionError there is no close
    // button. The bottom button, wired to onAllowCameraTapped, is the only action.
    VolvoModalBottomSheet(
        modifier = Modifier.fillMaxWidth(),
        onDismissRequest = {},
        sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
            // The sheet cannot be swiped away.
            confirmValueChange = { false },
        ),
        shouldShowCloseIcon = false,
        shape = RectangleShape,
        content = {
            Column(
                modifier = Modifier.padding(VolvoTheme.spacing.large),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Image(
                    imageVector = ErrorIcons.getAllUncategorisedErrorIcon(),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = 135.dp, bottom = VolvoTheme.spacing.large)
                        .size(192.dp),
                )
                // Uses the error3 strings; besides the text, this sheet differs from the
                // permission sheet only in having no close action.
                VolvoPageHeader(
                    text = StringResources.get(StringResourceIds.classicV2_error3_h1),
                    subText = StringResources.get(StringResourceIds.classicV2_error3_s2),
                    type = PageHeaderType.Type24,
                )
                // Same spacer as in the permission sheet: it fills the remaining column height so
                // the button sits at the bottom.
                Box(
                    modifier = Modifier.weight(1f),
                )
                VolvoButton(
                    text = StringResources.get(StringResourceIds.classicV2_guide_title_page4_cta),
                    onClick = onClick,
                )
            }
        },
    )
}
