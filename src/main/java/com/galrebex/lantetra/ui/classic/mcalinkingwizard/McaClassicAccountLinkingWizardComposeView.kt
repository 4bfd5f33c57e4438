/*
 * Builds a four-step full-screen guide for linking an account through a car hotspot and an in-car
 * app, with every user action forwarded to a WizardOrchestrator. The entry composable collects the
 * current step and a loading flag from the view data, rebuilds the four step descriptions and
 * hands them to the wizard view. Each step builder maps its buttons, link row and dismiss action
 * to a single orchestrator call. Apart from the collected flows and the remembered sheet state,
 * the view keeps no state of its own. While the loading flag is true, a modal bottom sheet is
 * composed over the wizard.
 */
package com.galrebex.lantetra.ui.classic.mcalinkingwizard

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
import app.navigation5.NavigationBackground.ImageBackground
import app.navigation5.NavigationOptions
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme
import bottomsheet.VolvoModalBottomSheet
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.volvoicon.VolvoIcon
import iconset.IconSet
import torravan.buttons.VolvoButton
import torravan.buttons.VolvoButtonParameters
import torravan.buttons.VolvoDoubleButton
import wizard.VolvoFullScreenWizardView
import wizard.WizardSheetStepData

@Composable
fun McaClassicAccountLinkingWizardComposeView(
    orchestrator: WizardOrchestrator,
    viewData: ClassicAccountLinkingWizardContract.WizardViewData,
) {
    // The wizard is given step 1 until the flow emits. After that, the step shown follows
    // viewData.currentStep(), so it is chosen outside this view.
    val activeStep: Int by viewData.currentStep().collectAsState(initial = 1)
    // Starts false, so the bottom sheet below is not composed before the first loading value
    // arrives.
    val isLoading: Boolean by viewData.isLoading().collectAsState(initial = false)
    // The step builders are composable because they read string resources, so this list is rebuilt
    // on each recomposition rather than kept. Its order is the order in which the steps reach the
    // wizard view.
    val steps = listOf(
        activateHotspotStep(orchestrator),
        connectToHotspotStep(orchestrator),
        openInCarAppStep(orchestrator),
        scanInCarCode(orchestrator),
    )
    // Only the collected step number is passed here. The view never advances steps itself, and
    // each button just informs the orchestrator.
    VolvoFullScreenWizardView(
        currentStep = activeStep,
        wizardSheetStepsData = steps,
    )
    // Composed after the wizard, so the sheet sits on top of it while isLoading is true. When the
    // flag turns false, the sheet leaves composition and its remembered sheet state is discarded.
    if (isLoading)
        CantSeeQRCode(orchestrator)
}

/**
 * The first step offers two routes. Tapping anywhere on the link row opens the Android hotspot help
 * page (showError), while the footer button calls onHelpClicked.
 */
@Composable
private fun activateHotspotStep(orchestrator: WizardOrchestrator): WizardSheetStepData {
    // Dismissing each step calls a different orchestrator handler. Here it is onBackPressed, then
    // showActivateHotspot, then onRetryClicked, and onCloseClicked on the last step.
    return WizardSheetStepData(
        stepName = stringResource(StringResourceIds.classicV2_guide_header),
        header = stringResource(StringResourceIds.classicV2_guide_title_page0),
        message = stringResource(StringResourceIds.classicV2_guide_desc_page0),
        type = ImageBackground(ComposableSingletons.activeHotspotImage),
        content = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = VolvoTheme.spacing.medium)
                    .clickable { orchestrator.showError() },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon has no padding of its own. The gap before the label comes from the
                // text's start padding.
                VolvoIcon(icon = IconSet.Linked24)
                volvoText(
                    text = stringResource(StringResourceIds.classicV2_guide_link_android),
                    color = VolvoTheme.colors.foreground.primary,
                    style = VolvoTheme.typography.body,
                    modifier = Modifier.padding(start = VolvoTheme.spacing.small),
                )
            }
        },
        footer = {
            VolvoButton(
                text = stringResource(StringResourceIds.classicV2_guide_title_page0_cta),
                onClick = { orchestrator.onHelpClicked() },
            )
        },
        navigationOptions = NavigationOptions(hasBack = true),
        onDismiss = { orchestrator.onBackPressed() },
    )
}

/**
 * Second step. It has no message, uses the shared guidePage1Items block as its body, and its
 * footer button forwards to onPrimaryAction.
 */
@Composable
private fun connectToHotspotStep(orchestrator: WizardOrchestrator): WizardSheetStepData {
    return WizardSheetStepData(
        stepName = stringResource(StringResourceIds.classicV2_guide_header),
        header = stringResource(StringResourceIds.classicV2_guide_mca_header_p1),
        type = ImageBackground(ComposableSingletons.connectHotspotImage),
        content = ComposableSingletons.guidePage1Items,
        footer = {
            VolvoButton(
                text = stringResource(StringResourceIds.classicV2_guide_title_page1_cta),
                onClick = { orchestrator.onPrimaryAction() },
            )
        },
        navigationOptions = NavigationOptions(hasBack = true),
        onDismiss = { orchestrator.showActivateHotspot() },
    )
}

/**
 * Third step, shaped like the second. It uses guidePage2Items as its body and has a single footer
 * button that forwards to onOpenAppClicked.
 */
@Composable
private fun openInCarAppStep(orchestrator: WizardOrchestrator): WizardSheetStepData {
    return WizardSheetStepData(
        stepName = stringResource(StringResourceIds.classicV2_guide_header),
        header = stringResource(StringResourceIds.classicV2_guide_mca_header_p2),
        type = ImageBackground(ComposableSingletons.openHeadUnitImage),
        content = ComposableSingletons.guidePage2Items,
        footer = {
            VolvoButton(
                text = stringResource(StringResourceIds.classicV2_guide_title_page2_cta),
                onClick = { orchestrator.onOpenAppClicked() },
            )
        },
        navigationOptions = NavigationOptions(hasBack = true),
        onDismiss = { orchestrator.onRetryClicked() },
    )
}

/**
 * Last step. It has a header and message but sets no content block, and it puts two buttons side
 * by side in a non-wide double button.
 */
@Composable
private fun scanInCarCode(orchestrator: WizardOrchestrator): WizardSheetStepData {
    // The first button uses the default type and calls onLearnMoreClicked. The second is
    // text-styled and calls onSecondaryAction.
    return WizardSheetStepData(
        stepName = stringResource(StringResourceIds.classicV2_guide_header),
        header = stringResource(StringResourceIds.classicV2_guide_title_page3),
        message = stringResource(StringResourceIds.classicV2_guide_desc_page3),
        type = ImageBackground(ComposableSingletons.scanQrImage),
        footer = {
            VolvoDoubleButton(
                wide = false,
                firstButtonParameters = VolvoButtonParameters(
                    text = stringResource(StringResourceIds.classicV2_guide_title_page3_cta),
                    onClick = { orchestrator.onLearnMoreClicked() },
                ),
                secondButtonParameters = VolvoButtonParameters(
                    text = stringResource(StringResourceIds.classicV2_guide_title_page3_cta2),
                    onClick = { orchestrator.onSecondaryAction() },
                    type = ButtonType.Text,
                ),
            )
        },
        navigationOptions = NavigationOptions(hasBack = true),
        onDismiss = { orchestrator.onCloseClicked() },
    )
}

/**
 * Both the action button and a dismiss close the sheet through onScanCodeClicked, so every way of
 * closing the sheet reaches the orchestrator the same way.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun CantSeeQRCode(orchestrator: WizardOrchestrator) {
    // rememberModalBottomSheetState keeps the sheet state across recompositions only while this
    // sheet stays composed, which is only while isLoading is true.
    VolvoModalBottomSheet(
        onDismissRequest = { orchestrator.onScanCodeClicked() },
        sheetState = rememberModalBottomSheetState(),
    ) {
        // Only the heading gets the theme's horizontal padding here. The content and the button
        // are placed without an added modifier.
        volvoText(
            modifier = Modifier.padding(horizontal = VolvoTheme.spacing.horizontal),
            text = stringResource(StringResourceIds.classicV2_guide_title_page4),
            style = VolvoTheme.typography.heading,
        )
        // Called directly as a composable, unlike the earlier steps, which pass their shared
        // content blocks as the step's content parameter.
        ComposableSingletons.guidePage4Content()
        VolvoButton(
            text = stringResource(StringResourceIds.classicV2_guide_title_page4_cta),
            onClick = { orchestrator.onScanCodeClicked() },
        )
    }
}
