package com.galrebex.lantetra.ui.volvoux.owneraccountlinkingguide

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import bottomsheet.volvoBottomSheet
import torravan.buttons.VolvoButton
import com.galrebex.torravan.datadisplay.list.LeadingContent
import com.galrebex.torravan.datadisplay.list.ListItemV2Data
import com.galrebex.torravan.datadisplay.list.ListItemV2TextContent
import com.galrebex.torravan.datadisplay.list.VolvoListItemV2
import com.galrebex.torravan.utils.IconData
import guidesteps.followProfileSetup
import guidesteps.goToCar
import guidesteps.goToCarWithKeys
import guidesteps.scanInCarCodeStep
import iconset.IconSet
import icons.Car24
import icons.Display24
import icons.Home24
import icons.Profile24
import app.icons.QrCodeScanner24
import app.resources2.StringResourceIds
import app.ui.theme.VolvoTheme
import wizard.VolvoFullScreenWizardView

@Composable
fun VolvoUXOwnerAccountLinkingGuideComposeView(
    orchestrator: OwnerAccountLinkingView,
    viewData: OwnerAccountLinkingGuideContract.StateFlows
) {
    // Each flow is collected separately, so a change to any one of them recomposes this view with
    // the latest values of all six.
    val collectAsState = viewData.steps.collectAsState()
    val collectAsState2 = viewData.currentStepIndex.collectAsState()
    val collectAsState3 = viewData.isVisible.collectAsState()
    val collectAsState4 = viewData.volvoId.collectAsState()
    val collectAsState5 = viewData.hasKeyFobs.collectAsState()
    val collectAsState6 = viewData.hasPhysicalHomeButton.collectAsState()

    VolvoFullScreenWizardView(
        currentStep = collectAsState2.value,
        // The first step shows no back icon
        wizardSteps = collectAsState.value.mapIndexed { index, step ->
            when (step) {
                // The two opening steps use onBackPressed for back, while the later steps use
                // tapPreviousStep.
                GuideStep.GoToCarWithKeys ->
                    goToCarWithKeys(
                        isKeysButtonEnabled = collectAsState5.value,
                        showBackIcon = index > 0,
                        onClosePressed = orchestrator::onClose,
                        onBackPressed = orchestrator::onBackPressed,
                        onNextPressed = orchestrator::tapNextStep
                    )
                GuideStep.GoToCar ->
                    goToCar(
                        showBackIcon = index > 0,
                        onClosePressed = orchestrator::onClose,
                        onBackPressed = orchestrator::onBackPressed,
                        onNextPressed = orchestrator::tapNextStep
                    )
                GuideStep.FollowProfileSetup ->
                    followProfileSetup(
                        showBackIcon = index > 0,
                        onClosePressed = orchestrator::onClose,
                        onPreviousPressed = orchestrator::tapPreviousStep,
                        onNextPressed = orchestrator::tapNextStep
                    )
                GuideStep.ScanInCarCode ->
                    scanInCarCodeStep(
                        showBackIcon = index > 0,
                        scanInCarCode = collectAsState4.value,
                        onClosePressed = orchestrator::onClose,
                        onPreviousPressed = orchestrator::tapPreviousStep,
                        onScanQrCodePressed = orchestrator::tapScanQRCode,
                        onCantSeeQrCodePressed = orchestrator::tapCantSeeQRCode
                    )
            }
        }
    )

    // The sheet exists only while isVisible is true. hasPhysicalHomeButton is passed in as
    // `visible` and only selects the first list item.
    if (collectAsState3.value) {
        CantSeeQRCode(
            visible = collectAsState6.value,
            orchestrator = orchestrator
        )
    }
}

@Composable
fun CantSeeQRCode(
    visible: Boolean,
    orchestrator: OwnerAccountLinkingView
) {
    val title = stringResource(StringResourceIds.accountLink_cannotFind_qr_h)

    // Dismissing the sheet reports onCloseCantSeeQRCode, which is separate from the OK button's
    // tapOkCantSeeQRCode.
    val volvoBottomSheetCloseListener: () -> Unit = orchestrator::onCloseCantSeeQRCode

    val bottomSheetContent: (@Composable () -> Unit)? = {
        VolvoButton(
            text = stringResource(StringResourceIds.accountLink_cannotFind_cta),
            onPressed = orchestrator::tapOkCantSeeQRCode
        )
    }

    val bottomSheetHeaderContent: (@Composable () -> Unit)? = {
        Column(
            modifier = Modifier.padding(top = VolvoTheme.spacing.m),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // With visible true the first item uses classicV2_guide_page2_item1 and Display24,
            // otherwise accountLink_cannotFind_qr_s1 and Home24. The other three items never
            // change.
            ListItem(
                title = stringResource(
                    if (visible) StringResourceIds.classicV2_guide_page2_item1
                    else StringResourceIds.accountLink_cannotFind_qr_s1
                ),
                icon = if (visible) IconSet.Display24 else IconSet.Home24
            )
            ListItem(
                title = stringResource(StringResourceIds.accountLink_cannotFind_qr_s2),
                icon = IconSet.Car24
            )
            ListItem(
                title = stringResource(StringResourceIds.accountLink_cannotFind_qr_s3),
                icon = IconSet.Profile24
            )
            ListItem(
                title = stringResource(StringResourceIds.accountLink_cannotFind_qr_s4),
                icon = IconSet.QrCodeScanner24
            )
        }
    }

    volvoBottomSheet(
        title = title,
        bottomOrFullHeightSheetContent = bottomSheetContent,
        bottomSheetHeaderContent = bottomSheetHeaderContent,
        volvoBottomSheetCloseListener = volvoBottomSheetCloseListener
    )
}

@Composable
private fun ListItem(
    title: String,
    icon: ImageVector
) {
    // rememberVectorPainter must be called during composition, so ListItem has to stay
    // @Composable.
    val data = ListItemV2Data(
        leadingContent = LeadingContent.Icon2(
            data = IconData(rememberVectorPainter(icon))
        ),
        textContent = ListItemV2TextContent(
            title = title
        )
    )
    VolvoListItemV2(
        data = data,
        isDestructive = false
    )
}
