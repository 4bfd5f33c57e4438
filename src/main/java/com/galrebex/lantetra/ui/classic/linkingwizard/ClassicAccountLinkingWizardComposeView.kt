/*
 * Renders a four-step, full-screen account-linking wizard from two state flows in WizardViewData.
 * step2 picks the visible step, and a null value falls back to step 1. isConnected decides whether
 * a modal bottom sheet is drawn over the wizard. The steps are rebuilt as WizardSheetStepData
 * values on every recomposition from string resources, background images and content/footer
 * lambdas. Every callback set in this file forwards to a single WizardOrchestrator method, so the
 * view keeps no navigation state of its own and changes only when the orchestrator updates the
 * flows.
 */
package com.galrebex.lantetra.ui.classic.linkingwizard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.icons.Linked24
import app.navigation5.NavigationBackground
import app.navigation5.NavigationOptions
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText
import app.ui.theme.VolvoTheme
import bottomsheet.VolvoModalBottomSheet
import com.galrebex.lantetra.ui.classic.linkingwizard.ClassicAccountLinkingWizardContract.WizardViewData
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.volvoicon.VolvoIcon
import iconset.IconSet
import torravan.buttons.VolvoButton
import torravan.buttons.VolvoButtonParameters
import torravan.buttons.VolvoDoubleButton
import wizard.VolvoFullScreenWizardView
import wizard.WizardSheetStepData

/**
 * The four wizard steps, shown by the 1-based step of the view data (activate the hotspot, connect
 * to it, open the app in the car, scan the car's code). Each tap goes to the orchestrator, which
 * tracks it and moves the step; the "can't see the code" sheet shows while isConnected is true.
 */
@Composable
fun ClassicAccountLinkingWizardComposeView(
    orchestrator: WizardOrchestrator,
    viewData: WizardViewData,
) {
    // collectAsState subscribes to the flow and triggers recomposition on each new value. The
    // value may be null, which is why the wizard call below substitutes 1.
    val step by viewData.step2.collectAsState()
    // Named for the sheet it controls rather than the flag it reads. While the flow holds true the
    // sheet stays in composition, and once it emits false the sheet leaves composition.
    val showCantSeeQRCode by viewData.isConnected.collectAsState()

    // List order is step order: element 0 is step 1.
    val steps = listOf(
        activateHotspotStep(orchestrator),
        connectToHotspotStep(orchestrator),
        openInCarAppStep(orchestrator),
        scanInCarCode(orchestrator),
    )

    // currentStep is 1-based into steps. For example, a step2 value of 3 selects element 2,
    // openInCarAppStep, and a null value selects element 0, activateHotspotStep.
    VolvoFullScreenWizardView(
        currentStep = step ?: 1,
        wizardSheetStepsData = steps,
    )

    // The sheet is composed after the wizard rather than as a fifth step. The wizard with its
    // current step stays composed beneath it.
    if (showCantSeeQRCode) {
        // The same orchestrator instance is passed in, so the sheet's calls reach the object that
        // owns the flows driving this view.
        CantSeeQRCode(orchestrator)
    }
}

// Step 1: the "activated" button leads to step 2; the Android link opens the Android help page.
@Composable
private fun activateHotspotStep(
    orchestrator: WizardOrchestrator,
) = WizardSheetStepData(
    stepName = stringResource(StringResourceIds.classicV2_guide_header),
    header = stringResource(StringResourceIds.classicV2_guide_title_page0),
    message = stringResource(StringResourceIds.classicV2_guide_desc_page0),
    type = NavigationBackground.ImageBackground(LinkingWizardComposables.activateHotspotImage),
    content = {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = VolvoTheme.spacing.medium)
                .clickable { orchestrator.showLinkingComplete() },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The icon and the text share the clickable Row, so a tap on either one calls
            // showLinkingComplete on the orchestrator. The footer button of this step calls
            // showScanCodeStep instead.
            VolvoIcon(icon = IconSet.Linked24)
            // The start padding separates the text from the icon. CenterVertically on the Row
            // keeps the two aligned whatever their heights.
            VolvoText(
                modifier = Modifier.padding(start = VolvoTheme.spacing.small),
                text = stringResource(StringResourceIds.classicV2_guide_link_android),
                color = VolvoTheme.colors.foreground.primary,
                style = VolvoTheme.typography.body,
            )
        }
    },
    footer = {
        VolvoButton(
            text = stringResource(StringResourceIds.classicV2_guide_title_page0_cta),
            onClick = { orchestrator.showScanCodeStep() },
        )
    },
    navigationOptions = NavigationOptions(hasBack = true),
    onDismiss = { orchestrator.onBackPressed() },
)

// Step 2: the "connected" button leads to step 3; back returns to step 1.
@Composable
private fun connectToHotspotStep(
    orchestrator: WizardOrchestrator,
) = WizardSheetStepData(
    stepName = stringResource(StringResourceIds.classicV2_guide_header),
    header = stringResource(StringResourceIds.classicV2_guide_title_page1),
    type = NavigationBackground.ImageBackground(LinkingWizardComposables.connectHotspotImage),
    content = LinkingWizardComposables.page1Content,
    footer = {
        VolvoButton(
            text = stringResource(StringResourceIds.classicV2_guide_title_page1_cta),
            onClick = { orchestrator.showActivateHotspotStep() },
        )
    },
    navigationOptions = NavigationOptions(hasBack = true),
    onDismiss = { orchestrator.showOpenInCarAppStep() },
)

// Step 3: the primary button leads to step 4, the text button opens the market's help page;
// back returns to step 2.
@Composable
private fun openInCarAppStep(
    orchestrator: WizardOrchestrator,
) = WizardSheetStepData(
    stepName = stringResource(StringResourceIds.classicV2_guide_header),
    header = stringResource(StringResourceIds.classicV2_guide_title_page2),
    type = NavigationBackground.ImageBackground(LinkingWizardComposables.openInCarImage),
    content = LinkingWizardComposables.page2Content,
    footer = {
        VolvoDoubleButton(
            wide = false,
            firstButtonParameters = VolvoButtonParameters(
                text = stringResource(StringResourceIds.classicV2_guide_title_page2_cta),
                onClick = { orchestrator.showHelp() },
            ),
            secondButtonParameters = VolvoButtonParameters(
                text = stringResource(StringResourceIds.classicV2_guide_title_page2_cta2),
                type = ButtonType.Text,
                onClick = { orchestrator.showCantFindApp() },
            ),
        )
    },
    navigationOptions = NavigationOptions(hasBack = true),
    onDismiss = { orchestrator.showSuccess() },
)

// Step 4: the primary button opens the QR code scanner, the text button the "can't see the code"
// sheet; back returns to step 3.
@Composable
private fun scanInCarCode(
    orchestrator: WizardOrchestrator,
) = WizardSheetStepData(
    stepName = stringResource(StringResourceIds.classicV2_guide_header),
    header = stringResource(StringResourceIds.classicV2_guide_title_page3),
    message = stringResource(StringResourceIds.classicV2_guide_desc_page3),
    type = NavigationBackground.ImageBackground(LinkingWizardComposables.scanQrCodeImage),
    footer = {
        VolvoDoubleButton(
            wide = false,
            firstButtonParameters = VolvoButtonParameters(
                text = stringResource(StringResourceIds.classicV2_guide_title_page3_cta),
                onClick = { orchestrator.showLoading() },
            ),
            secondButtonParameters = VolvoButtonParameters(
                text = stringResource(StringResourceIds.classicV2_guide_title_page3_cta2),
                type = ButtonType.Text,
                onClick = { orchestrator.showConnectHotspotStep() },
            ),
        )
    },
    navigationOptions = NavigationOptions(hasBack = true),
    onDismiss = { orchestrator.showCantSeeCode() },
)

/**
 * The sheet's button and its dismissal both close it through the orchestrator.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun CantSeeQRCode(orchestrator: WizardOrchestrator) {
    // The sheet's visibility comes only from isConnected, so dismissing it does not remove it by
    // itself. Both the dismissal and the button call showError, and the sheet stays composed until
    // the flag flips. Because rememberModalBottomSheetState is called inside this conditional
    // block, its state is discarded when the sheet leaves composition, and a fresh one is created
    // each time it returns.
    VolvoModalBottomSheet(
        onDismissRequest = { orchestrator.showError() },
        sheetState = rememberModalBottomSheetState(),
    ) {
        // Horizontal padding is applied only to the heading. The shared content and the button
        // below lay themselves out.
        VolvoText(
            modifier = Modifier.padding(horizontal = VolvoTheme.spacing.horizontal),
            text = stringResource(StringResourceIds.classicV2_guide_title_page4),
            style = VolvoTheme.typography.heading,
        )
        // The sheet body is the shared page4Content composable, called directly inside the sheet's
        // content scope.
        LinkingWizardComposables.page4Content()
        // This onClick matches onDismissRequest, so the button and a dismissal both end in the
        // same showError call.
        VolvoButton(
            text = stringResource(StringResourceIds.classicV2_guide_title_page4_cta),
            onClick = { orchestrator.showError() },
        )
    }
}
