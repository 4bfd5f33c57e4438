/*
 * Renders a one-step full-screen wizard and, when requested, a bottom sheet above it. Every
 * button, close action and dismissal is wired as a method reference to a ConnectWithoutInviteView.
 * The sheet's visibility is read from the view data's observed state, so the orchestrator shows or
 * hides it by changing that state rather than by calling into the UI. The Scope overload pulls
 * both collaborators from Koin. The wizard's step data comes from a composable helper because its
 * strings are loaded from resources.
 */
package com.galrebex.lantetra.ui.huanfuconnectwithoutinvite

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import app.ui.text2.VolvoText
import app.ui.theme.VolvoTheme
import bottomsheet.VolvoModalBottomSheet
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import torravan.buttons.VolvoButton
import torravan.buttons.VolvoButtonParameters
import torravan.buttons.VolvoDoubleButton
import com.galrebex.torravan.datadisplay.list.LeadingContent
import com.galrebex.torravan.datadisplay.list.ListItemV2Data
import com.galrebex.torravan.datadisplay.list.ListItemV2TextContent
import com.galrebex.torravan.datadisplay.list.VolvoListItemV2
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import com.galrebex.torravan.utils.IconData
import app.navigation5.NavigationOptions
import org.koin.core.scope.Scope
import app.resources2.StringResourceIds
import wizard.VolvoFullScreenWizardView
import wizard.WizardSheetStepData

@Composable
fun HuanfuConnectWithoutInviteComposeView(
    orchestrator: ConnectWithoutInviteView,
    viewData: HuanfuConnectWithoutInviteContract.ViewData
) {
    // collectAsState with no initial value reads the StateFlow's current value, so the first frame
    // already reflects it, and each later emission recomposes this function.
    val showProfileExists by viewData.observeVisibility().collectAsState()
    // This is a one-entry step list with currentStep = 1; all of the wizard's callbacks are wired
    // in huanfuConnectWithoutInviteMainView.
    VolvoFullScreenWizardView(
        currentStep = 1,
        wizardSheetStepsData = listOf(huanfuConnectWithoutInviteMainView(orchestrator)),
    )
    // The sheet stays only while the observed value is true; dismissing it calls
    // onLinkFailed, which hides it.
    if (showProfileExists) {
        ProfileExists(orchestrator)
    }
}

@Composable
fun Scope.HuanfuConnectWithoutInviteComposeView() {
    // Both arguments are resolved from the Koin scope by their declared types; if the scope has no
    // matching definition, get() throws during composition.
    HuanfuConnectWithoutInviteComposeView(
        orchestrator = get(),
        viewData = get()
    )
}

/**
 * Rows are display-only (no click). With no icon, the leading slot is filled with
 * EmptyLeadingContent instead of being left out.
 */
@Composable
fun ListItem(icon: ImageVector? = null, titleId: Int) {
    VolvoListItemV2(
        data = ListItemV2Data(
            leadingContent = if (icon != null) {
                LeadingContent.Icon(
                    iconData = IconData(rememberVectorPainter(image = icon))
                )
            } else {
                LeadingContent.EmptyLeadingContent
            },
            textContent = ListItemV2TextContent(
                title = stringResource(id = titleId),
                allowTopAlignment = false
            )
        ),
    )
}

/**
 * The sheet's scan button opens the scanner (onManualConnectClicked); dismissing it closes it
 * (onLinkFailed).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfileExists(orchestrator: ConnectWithoutInviteView) {
    // The sheet state is remembered inside ProfileExists, so when showProfileExists turns false it
    // is dropped and a later showing starts from a fresh state.
    VolvoModalBottomSheet(
        onDismissRequest = orchestrator::onLinkFailed,
        sheetState = rememberModalBottomSheetState(),
    ) {
        VolvoText(
            modifier = Modifier.padding(horizontal = VolvoTheme.spacing.horizontal),
            text = stringResource(id = StringResourceIds.accountLink_codriver_profileExists_h),
            style = VolvoTheme.typography.heading,
        )
        HuanfuConnectWithoutInviteSingletons.profileExistsContent()
        // This button has the same label as the wizard footer's first button, but it calls
        // onManualConnectClicked rather than onScanQrCodeClicked.
        VolvoButton(
            text = stringResource(id = StringResourceIds.accountLink_scanQr),
            onClick = orchestrator::onManualConnectClicked,
        )
    }
}

@Composable
fun huanfuConnectWithoutInviteMainView(orchestrator: ConnectWithoutInviteView) =
    WizardSheetStepData(
        header = stringResource(id = StringResourceIds.accountLink_codriver_noInvite_h),
        content = HuanfuConnectWithoutInviteSingletons.noInviteContent,
        navigationOptions = NavigationOptions(
            hasBack = true,
            actionButtons = listOf(
                NavigationButton.closeIcon(orchestrator::onCloseClicked)
            )
        ),
        footer = {
            VolvoDoubleButton(
                wide = false,
                firstButtonParameters = VolvoButtonParameters(
                    text = stringResource(id = StringResourceIds.accountLink_scanQr),
                    onClick = orchestrator::onScanQrCodeClicked
                ),
                secondButtonParameters = VolvoButtonParameters(
                    text = stringResource(id = StringResourceIds.accountLink_codriver_noInvite_cta2),
                    type = ButtonType.Secondary,
                    onClick = orchestrator::onLinkCompleted
                ),
            )
        },
        onDismiss = orchestrator::onBackPressed
    )
