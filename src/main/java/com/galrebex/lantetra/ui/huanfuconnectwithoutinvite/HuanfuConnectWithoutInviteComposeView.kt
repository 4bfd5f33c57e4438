package com.galrebex.lantetra.ui.huanfuconnectwithoutinvite

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import bottomsheet.volvoBottomSheet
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
    // Collected as state so this screen recomposes whenever the visibility source emits; a true
    // value adds the profile-exists sheet.
    val showProfileExists by viewData.observeVisibility().collectAsState()
    VolvoFullScreenWizardView(
        steps = listOf(huanfuConnectWithoutInviteMainView(orchestrator)),
        stepIndex = 1
    )
    // The sheet stays only while the observed value is true; dismissing it calls
    // onCloseProfileExistsClicked and does not hide it by itself.
    if (showProfileExists) {
        ProfileExists(orchestrator)
    }
}

/**
 * Both arguments are resolved from this Koin scope by their parameter types.
 */
@Composable
fun Scope.HuanfuConnectWithoutInviteComposeView() {
    HuanfuConnectWithoutInviteComposeView(
        orchestrator = get(),
        viewData = get()
    )
}

/**
 * Rows are display-only (enabled = false). With no icon, the leading slot is filled with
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
        enabled = false
    )
}

@Composable
fun ProfileExists(orchestrator: ConnectWithoutInviteView) {
    volvoBottomSheet(
        title = stringResource(id = StringResourceIds.accountLink_codriver_profileExists_h),
        footer = {
            VolvoButton(
                text = stringResource(id = StringResourceIds.accountLink_scanQr),
                onClick = orchestrator::onScanQrForProfileExistsClicked
            )
        },
        content = huanfuConnectWithoutInviteProfileExistsView,
        onDismiss = orchestrator::onCloseProfileExistsClicked
    )
}

/**
 * Marked composable only because stringResource needs a composition. It builds step data and draws
 * nothing itself. Dismissal goes to onBackPressed, and the close button goes to onCloseClicked.
 */
@Composable
fun huanfuConnectWithoutInviteMainView(orchestrator: ConnectWithoutInviteView) =
    WizardSheetStepData(
        header = stringResource(id = StringResourceIds.accountLink_codriver_noInvite_h),
        content = huanfuConnectWithoutInviteNoInviteView,
        navigationOptions = NavigationOptions(
            hasBack = true,
            actionButtons = listOf(
                NavigationButton.closeIcon(orchestrator::onCloseClicked)
            )
        ),
        footer = {
            VolvoDoubleButton(
                primary = VolvoButtonParameters(
                    text = stringResource(id = StringResourceIds.accountLink_scanQr),
                    onClick = orchestrator::onScanQrClicked
                ),
                secondary = VolvoButtonParameters(
                    text = stringResource(id = StringResourceIds.accountLink_codriver_noInvite_cta2),
                    buttonType = ButtonType.Secondary,
                    onClick = orchestrator::onProfileExistsClicked
                ),
                loading = false
            )
        },
        onDismiss = orchestrator::onBackPressed
    )
