package com.galrebex.lantetra.ui.classic.linkingwizard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import bottomsheet.BottomSheet
import buttons.ActionButton
import buttons.CarSoftwareItemParams
import buttons.DoubleButton
import com.galrebex.lantetra.R
import com.galrebex.lantetra.ui.classic.linkingwizard.ClassicAccountLinkingWizardContract.WizardViewData
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.utils.IconData
import iconvectors.Linked24
import iconset.IconSet
import iconview.IconView
import app.navigation5.NavigationOptions
import navigation.StepType.IconWithTextContent
import text.StyledText
import theme.AppTheme
import wizard.FullScreenWizardView
import wizard.WizardSheetStepData
import kotlin.collections.listOf

@Composable
fun ClassicAccountLinkingWizardComposeView(
    orchestrator: WizardOrchestrator,
    viewData: WizardViewData,
) {
    // collectAsState re-reads the flow on each emission, so a step change from the orchestrator
    // recomposes this view and moves the wizard.
    val step by viewData.step.collectAsState()
    val showCantSeeQRCode by viewData.showCantSeeQRCode.collectAsState()

    // FullScreenWizardView selects from this list by position via `step`, so the order is the
    // wizard order: 0 activates the hotspot, 3 scans the code. Reordering or inserting entries
    // changes which screen every step value shows.
    val steps = listOf(
        activateHotspotStep(orchestrator),
        connectToHotspotStep(orchestrator),
        openInCarAppStep(orchestrator),
        scanInCarCode(orchestrator),
    )

    // The wizard owns no step state. It only renders the index it is given, and all navigation
    // goes through the orchestrator callbacks.
    FullScreenWizardView(
        pageIndex = step,
        steps = steps,
    )

    // The sheet is composed only while the flag is true. Both ways of closing it call
    // onCloseCantSeeQRCode in the orchestrator.
    if (showCantSeeQRCode) {
        CantSeeQRCode(orchestrator)
    }
}

@Composable
fun activateHotspotStep(
    orchestrator: WizardOrchestrator,
) = WizardSheetStepData(
    stepName = stringResource(R.string.classicV2_guide_header),
    header = stringResource(R.string.classicV2_guide_title_page0),
    message = stringResource(R.string.classicV2_guide_desc_page0),
    type = IconWithTextContent(
        icon = LinkingWizardComposables.instance.activateHotspotImage,
    ),
    content = {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = AppTheme.spacing.m)
                .clickable {
                    // The whole full-width row is the tap target, not just the icon or the text.
                    orchestrator.proceedToHotspotHelp()
                },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            IconView(
                iconData = IconData(
                    icon = rememberVectorPainter(IconSet.Linked24),
                ),
                tint = AppTheme.colors.content.primary,
            )

            StyledText(
                modifier = Modifier.padding(start = AppTheme.spacing.s),
                text = stringResource(R.string.classicV2_guide_link_android),
                color = AppTheme.colors.content.primary,
                style = AppTheme.typography.body,
            )
        }
    },
    footer = {
        ActionButton(
            text = stringResource(R.string.classicV2_guide_title_page0_cta),
            onClick = { orchestrator.showActivateHotspotStep() },
        )
    },
    navigationOptions = NavigationOptions(
        hasBack = true,
    ),
    onDismiss = { orchestrator.onBackPressed() },
)

@Composable
fun connectToHotspotStep(
    orchestrator: WizardOrchestrator,
) = WizardSheetStepData(
    stepName = stringResource(R.string.classicV2_guide_header),
    header = stringResource(R.string.classicV2_guide_title_page1),
    type = IconWithTextContent(
        icon = LinkingWizardComposables.instance.connectHotspotImage,
    ),
    content = LinkingWizardComposables.instance.page1Content,
    footer = {
        ActionButton(
            text = stringResource(R.string.classicV2_guide_title_page1_cta),
            onClick = { orchestrator.showConnectHotspotStep() },
        )
    },
    navigationOptions = NavigationOptions(
        hasBack = true,
    ),
    onDismiss = { orchestrator.showLinkingComplete() },
)

/**
 * The primary button continues in the app and the text-style secondary button offers help. Back
 * calls onOpenInCarAppBack rather than a generic back.
 */
@Composable
fun openInCarAppStep(
    orchestrator: WizardOrchestrator,
) = WizardSheetStepData(
    stepName = stringResource(R.string.classicV2_guide_header),
    header = stringResource(R.string.classicV2_guide_title_page2),
    type = IconWithTextContent(
        icon = LinkingWizardComposables.instance.openInCarImage,
    ),
    content = LinkingWizardComposables.instance.page2Content,
    footer = {
        DoubleButton(
            isVertical = false,
            primary = CarSoftwareItemParams(
                text = stringResource(R.string.classicV2_guide_title_page2_cta),
                onClick = { orchestrator.tapAppOpen() },
            ),
            secondary = CarSoftwareItemParams(
                text = stringResource(R.string.classicV2_guide_title_page2_cta2),
                type = ButtonType.Text,
                onClick = { orchestrator.tapCantFindApp() },
            ),
        )
    },
    navigationOptions = NavigationOptions(
        hasBack = true,
    ),
    onDismiss = { orchestrator.onOpenInCarAppBack() },
)

/**
 * The secondary button and the dismiss action call different orchestrator methods,
 * tapCantSeeQRCode and showCantSeeCode.
 */
@Composable
fun scanInCarCode(
    orchestrator: WizardOrchestrator,
) = WizardSheetStepData(
    stepName = stringResource(R.string.classicV2_guide_header),
    header = stringResource(R.string.classicV2_guide_title_page3),
    message = stringResource(R.string.classicV2_guide_desc_page3),
    type = IconWithTextContent(
        icon = LinkingWizardComposables.instance.scanQrCodeImage,
    ),
    footer = {
        DoubleButton(
            isVertical = false,
            primary = CarSoftwareItemParams(
                text = stringResource(R.string.classicV2_guide_title_page3_cta),
                onClick = { orchestrator.tapScanQRCode() },
            ),
            secondary = CarSoftwareItemParams(
                text = stringResource(R.string.classicV2_guide_title_page3_cta2),
                type = ButtonType.Text,
                onClick = { orchestrator.tapCantSeeQRCode() },
            ),
        )
    },
    navigationOptions = NavigationOptions(
        hasBack = true,
    ),
    onDismiss = { orchestrator.showCantSeeCode() },
)

/**
 * The sheet's button and its dismiss action both end in onCloseCantSeeQRCode, so closing it either
 * way has the same effect.
 */
@Composable
fun CantSeeQRCode(orchestrator: WizardOrchestrator) {
    val title = stringResource(R.string.classicV2_guide_title_page4)
    BottomSheet(
        title = title,
        footer = LinkingWizardComposables.instance.page4Content,
        content = {
            ActionButton(
                text = stringResource(R.string.classicV2_guide_title_page4_cta),
                onClick = { orchestrator.onCloseCantSeeQRCode() },
            )
        },
        onDismiss = {
            orchestrator.onCloseCantSeeQRCode()
        },
    )
}
