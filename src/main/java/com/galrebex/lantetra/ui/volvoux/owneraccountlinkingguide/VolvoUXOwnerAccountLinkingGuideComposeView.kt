/*
 * Shows an owner-account linking guide as a full-screen wizard, plus a bottom sheet with fallback
 * instructions for when the in-car QR code can't be found. The main composable collects six state
 * flows from the contract's StateFlows and turns each GuideStep into a wizard page, wiring that
 * page's buttons to the orchestrator. Each emission on those flows recomposes the view, so the
 * step list, the current index and the sheet's visibility follow whatever updates the flows. The
 * sheet builds its rows through a private ListItem helper that wraps an icon and a title into
 * list-item data.
 */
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
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import app.ui.text2.VolvoText
import bottomsheet.VolvoModalBottomSheet
import torravan.buttons.VolvoButton
import com.galrebex.torravan.datadisplay.list.LeadingContent
import com.galrebex.torravan.datadisplay.list.ListItemV2Data
import com.galrebex.torravan.datadisplay.list.ListItemV2TextContent
import com.galrebex.torravan.datadisplay.list.VolvoListItemV2
import com.galrebex.torravan.utils.IconData
import lantetra.ui.compose.followProfileSetup
import lantetra.ui.compose.goToCar
import lantetra.ui.compose.goToCarWithKeys
import lantetra.ui.compose.scanInCarCodeStep
import iconset.IconSet
import app.icons.Display24
import app.icons.Home24
import app.icons.Profile24
import app.icons.getCar24
import app.icons.QrCodeScanner24
import app.resources2.StringResourceIds
import app.ui.theme.VolvoTheme
import wizard.VolvoFullScreenWizardView

@Composable
fun VolvoUXOwnerAccountLinkingGuideComposeView(
    orchestrator: OwnerAccountLinkingScreen,
    viewData: OwnerAccountLinkingGuideContract.StateFlows
) {
    // collectAsState subscribes for as long as this composable stays in composition; reading each
    // value below makes the view recompose whenever the matching flow emits.
    val stepsState = viewData.steps.collectAsState()
    val currentStepIndexState = viewData.currentStepIndex.collectAsState()
    val isVisibleState = viewData.isVisible.collectAsState()
    val volvoIdState = viewData.volvoId.collectAsState()
    val hasKeyFobsState = viewData.hasKeyFobs.collectAsState()
    val hasPhysicalHomeButtonState = viewData.hasPhysicalHomeButton.collectAsState()

    // One wizard page is built per entry in steps, in the same order, so currentStepIndex counts
    // positions in that list rather than GuideStep values.
    VolvoFullScreenWizardView(
        currentStep = currentStepIndexState.value,
        // The first step shows no back icon
        wizardSheetStepsData = stepsState.value.mapIndexed { index, step ->
            when (step) {
                // Only this step gets hasKeyFobs, which is passed on as allKeys; the other steps
                // are built without key information.
                GuideStep.GoToCarWithKeys ->
                    goToCarWithKeys(
                        allKeys = hasKeyFobsState.value,
                        hasBack = index > 0,
                        onTapClose = orchestrator::navigateBack,
                        onTapPreviousStep = { orchestrator.onBackPressed() },
                        onTapNext = orchestrator::observeStepChanges,
                    )
                // The back arrow appears only when index > 0, so a step that comes first in the
                // list shows no back button.
                GuideStep.GoToCar ->
                    goToCar(
                        hasBack = index > 0,
                        onTapClose = orchestrator::navigateBack,
                        onTapPreviousStep = { orchestrator.onBackPressed() },
                        onTapNext = orchestrator::observeStepChanges,
                    )
                // On this step the close callback goes through the onClose parameter rather than
                // onTapClose.
                GuideStep.FollowProfileSetup ->
                    followProfileSetup(
                        hasBack = index > 0,
                        onClose = orchestrator::navigateBack,
                        onTapPreviousStep = orchestrator::showNextStep,
                        onTapNext = orchestrator::observeStepChanges,
                    )
                // The scan step also gets the current volvoId. Its main action opens the QR
                // scanner, and its "can't see QR code" action calls finishGuide.
                GuideStep.ScanInCarCode ->
                    scanInCarCodeStep(
                        hasBack = index > 0,
                        volvoId = volvoIdState.value,
                        onTapClose = orchestrator::navigateBack,
                        onTapPreviousStep = orchestrator::showNextStep,
                        onTapNext = orchestrator::openQrScanner,
                        onTapCantSeeQRCode = orchestrator::finishGuide,
                    )
            }
        }
    )

    // The sheet is composed only while isVisible is true. hasPhysicalHomeButton is passed as
    // visible and decides the sheet's first row, not whether the sheet is shown.
    if (isVisibleState.value) {
        CantSeeQRCode(
            visible = hasPhysicalHomeButtonState.value,
            orchestrator = orchestrator
        )
    }
}

/**
 * Dismissing the sheet closes it through skipGuide, apart from the OK button's closeGuide; both
 * hide it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CantSeeQRCode(
    visible: Boolean,
    orchestrator: OwnerAccountLinkingScreen
) {
    // rememberModalBottomSheetState keeps the sheet's state across recompositions. A dismissal,
    // such as a swipe down or a tap outside, reports through skipGuide.
    VolvoModalBottomSheet(
        onDismissRequest = orchestrator::skipGuide,
        sheetState = rememberModalBottomSheetState(),
    ) {
        VolvoText(
            modifier = Modifier.padding(horizontal = VolvoTheme.spacing.horizontal),
            text = stringResource(StringResourceIds.accountLink_cannotFind_qr_h),
            style = VolvoTheme.typography.heading,
        )
        Column(
            modifier = Modifier.padding(top = VolvoTheme.spacing.m),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // When visible is true, this row shows classicV2_guide_page2_item1 with Display24.
            // When it is false, it shows accountLink_cannotFind_qr_s1 with Home24. The three rows
            // below stay the same either way.
            ListItem(
                title = stringResource(
                    if (visible) StringResourceIds.classicV2_guide_page2_item1
                    else StringResourceIds.accountLink_cannotFind_qr_s1
                ),
                icon = if (visible) IconSet.Display24 else IconSet.Home24
            )
            ListItem(
                title = stringResource(StringResourceIds.accountLink_cannotFind_qr_s2),
                icon = IconSet.getCar24()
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
        // The OK button calls closeGuide. The dismiss request above calls skipGuide instead.
        VolvoButton(
            text = stringResource(StringResourceIds.accountLink_cannotFind_cta),
            onClick = orchestrator::closeGuide
        )
    }
}

/**
 * Takes an ImageVector and turns it into a painter with rememberVectorPainter, because IconData
 * needs a painter. The painter is remembered, so the same icon is not turned into a new painter on
 * each recomposition.
 */
@Composable
private fun ListItem(
    title: String,
    icon: ImageVector
) {
    val data = ListItemV2Data(
        leadingContent = LeadingContent.Icon(
            iconData = IconData(rememberVectorPainter(icon))
        ),
        textContent = ListItemV2TextContent(
            title = title
        )
    )
    VolvoListItemV2(
        data = data,
    )
}
