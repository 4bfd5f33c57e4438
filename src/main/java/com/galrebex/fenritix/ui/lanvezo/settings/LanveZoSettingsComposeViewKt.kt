/*
 * Renders the LanveZo settings screen: a back bar, a header, a list with the PCID row and, while
 * activation holds, a toggle row, plus notifications pinned to the bottom and a confirmation
 * bottom sheet. All displayed state comes from StateFlows in LanveZoSettingsFlows, collected in
 * FullScreenView and LanveZoDeactivationSheet, so the UI recomposes whenever those flows emit.
 * Every user action (back, copy, toggle, dismiss, confirm, cancel) is forwarded to the
 * LanveZoSettingsLifecycleView orchestrator, and the composables keep no state of their own except
 * the remembered sheet state. LanveZoSettingsView resolves both objects from a Koin scope and
 * hands them down through LanveZoSettingsComposeView.
 */
package com.galrebex.fenritix.ui.lanvezo.settings

import androidx.compose.foundation.layout.Arrangement
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.galrebex.torravan.datadisplay.list.ListAccessory
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemTwoRow
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.utils.IconData
import com.galrebex.torravan.utils.withTestTag
import com.galrebex.torravan.navigation.headers.VolvoPageHeader
import iconset.IconSet
import notification.NotificationLevel
import notification.NotificationView
import org.koin.core.scope.Scope
import app.resources2.StringResourceIds
import bottomsheet.VolvoModalBottomSheet
import app.ui.theme.VolvoTheme
import app.ui.text2.VolvoText
import app.icons.Checkmark24
import app.icons.InfoCircled24

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FullScreenView(
    orchestrator: LanveZoSettingsLifecycleView,
    viewData: LanveZoSettingsContract.LanveZoSettingsFlows,
) {
    // The context is captured during composition because the copy callback runs later, outside
    // composition, where LocalContext cannot be read.
    val context = LocalContext.current
    // collectAsState with no initial value takes the flow's current value, so each of these flows
    // is read as a StateFlow.
    val pcid = viewData.pcidFlow.collectAsState()
    val isCopyFeedBackShown = viewData.isCopySuccessShown.collectAsState()
    // The deactivate error notification is driven by isToggleVisible, and the service view by
    // isDeactivateVisible; the local names describe what each flow controls on screen.
    val isDeactivateErrorShown = viewData.isToggleVisible.collectAsState()
    val isServiceViewShown = viewData.isDeactivateVisible.collectAsState()
    // The sheet state is remembered here so it survives recomposition of LanveZoDeactivationSheet
    // while the sheet is open.
    val sheetState = rememberModalBottomSheetState()
    val isToggleChecked = viewData.isActivated.collectAsState()
    val toggleState = viewData.statusFlow.collectAsState()
    // isSupported is a nullable Boolean, and it selects which retry notification appears, if any.
    val showRetryError = viewData.isSupported.collectAsState()

    // A Box lets the notifications align to the bottom over the column. Later children draw over
    // earlier ones, so notifications that are shown at the same time overlap at the same spot,
    // with the sheet drawn above them all.
    Box {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
        ) {
            VolvoNavigationBar(
                navigationButton = NavigationButton.backIcon({ orchestrator.onBackPressed() }),
            )
            HeaderComposeView()
            LazyColumn(modifier = Modifier.withTestTag("LanveZoSettingsItems")) {
                item {
                    PcidItemComposeView(
                        pcid = pcid.value,
                        enabled = isToggleChecked.value,
                        onCopy = {
                            orchestrator.handlePcidCopy(context)
                        },
                    )
                }
                // The toggle row exists only while isActivated is true. When it is false, the list
                // holds just the PCID row.
                if (isToggleChecked.value) {
                    item {
                        LanveZoToggleView(
                            isEnabled = toggleState.value.isEnabled,
                            isSyncing = toggleState.value.isSyncing,
                            isLoading = toggleState.value.isLoading,
                            onToggle = { orchestrator.setToggleEnabled(it) },
                        )
                    }
                }
            }
            // The service view (presentFenriTixServiceView) sits below the list, inside the
            // Column, rather than as an overlay.
            if (isServiceViewShown.value) {
                // The whole viewData and orchestrator are passed on, so the service view reads its
                // own flows and sends its own actions.
                FenriTixServiceView(viewData, orchestrator)
            }
        }
        if (isCopyFeedBackShown.value) {
            FeedbackView(
                modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter),
                level = NotificationLevel.Success,
                text = stringResource(StringResourceIds.fenriTix_lanvezo_copyPCID),
                onDismiss = orchestrator::onDismissCopySuccessFeedbackNotification,
            )
        }
        if (isDeactivateErrorShown.value) {
            FeedbackView(
                modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter),
                level = NotificationLevel.Error,
                text = stringResource(StringResourceIds.fenriTix_lanvezo_deactivate_error),
                onDismiss = orchestrator::onDismissDeactivatePnCErrorFeedbackNotification,
            )
        }
        showRetryError.value?.let {
            // null shows no retry notification, true picks the enable retry text and false picks
            // the disable retry text.
            val retryText = if (it) {
                stringResource(StringResourceIds.fenriTix_lanvezo_settings_couldnt_enable_plug_and_charge_retry)
            } else {
                stringResource(StringResourceIds.fenriTix_lanvezo_settings_couldnt_disable_plug_and_charge_retry)
            }
            // This call overrides FeedbackView's default checkmark with the info icon. The two
            // other notifications keep the checkmark, including the error one.
            FeedbackView(
                modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter),
                level = NotificationLevel.Error,
                icon = IconSet.InfoCircled24Icon,
                text = retryText,
                onDismiss = orchestrator::onDismissTogglePnCErrorFeedbackNotification,
            )
        }

        // This is always called, and it decides for itself whether the sheet is present.
        LanveZoDeactivationSheet(viewData, sheetState, orchestrator)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LanveZoDeactivationSheet(
    viewData: LanveZoSettingsContract.LanveZoSettingsFlows,
    sheetState: SheetState,
    orchestrator: LanveZoSettingsLifecycleView,
) {
    // The sheet enters composition only while isLanveZoEnabled is true, so the flow, not calls on
    // sheetState, decides whether it shows.
    if (viewData.isLanveZoEnabled.collectAsState().value) {
        // A swipe-down or outside tap calls the same cancel handler as the cancel button, so both
        // paths end in the same state.
        VolvoModalBottomSheet(
            onDismissRequest = orchestrator::onConfirmCancelButtonClicked,
            sheetState = sheetState,
        ) {
            ConfirmDeactivateView(
                orchestrator::onConfirmDeactivateButtonClicked,
                orchestrator::onConfirmCancelButtonClicked,
            )
        }
    }
}

@Composable
private fun HeaderComposeView() {
    val testTag = Modifier.withTestTag("LanveZoSettingsHeader")
    VolvoPageHeader(
        modifier = testTag.padding(top = VolvoTheme.spacing.medium),
        text = stringResource(StringResourceIds.fenriTix_lanvezo_settings_title),
        alignment = HeaderAlignment.Start,
    )
    // The sub-header gets only horizontal padding and sits directly under the page header.
    VolvoText(
        modifier = Modifier.withTestTag("LanveZoSettingsSubHeader").padding(horizontal = VolvoTheme.spacing.large),
        text = stringResource(StringResourceIds.fenriTix_lanvezo_settings_desc),
    )
}

@Composable
private fun PcidItemComposeView(
    pcid: String,
    enabled: Boolean,
    onCopy: () -> Unit,
) {
    // The spacer is inside the same list item as the PCID row, so it scrolls with the row and
    // separates the list from the header.
    Spacer(modifier = Modifier.height(VolvoTheme.spacing.medium))
    val title = stringResource(StringResourceIds.fenriTix_lanvezo_settings_PCID_title)
    val copyLabel =
        stringResource(StringResourceIds.fenriTix_lanvezo_settings_PCID_copy)
    VolvoSecondaryListItemTwoRow(
        primaryText = title,
        secondaryText = pcid,
        // The row itself takes no taps (this list item has no disabled look for enabled to set);
        // the copy action works either way.
        onClick = null,
        trailingComponentType = ListAccessory.IconAccessory(
            splitText = copyLabel,
            splitTextOnClick = onCopy,
            splitTextColor = VolvoTheme.colors.primary.text,
        ),
    )
}

@Composable
private fun LanveZoToggleView(
    isEnabled: Boolean,
    isSyncing: Boolean,
    isLoading: Boolean,
    onToggle: (Boolean) -> Unit,
) {
    // The branch order sets the priority: loading comes before syncing, and syncing comes before
    // the settled text. For example, isEnabled=true, isSyncing=true and isLoading=false give the
    // syncing text. With isLoading=true instead, the same values give the switching-on text.
    val statusText = when {
        isEnabled && isLoading ->
            stringResource(StringResourceIds.fenriTix_lanvezo_settings_switching_on)

        !isEnabled && isLoading ->
            stringResource(StringResourceIds.fenriTix_lanvezo_settings_switching_off)

        isSyncing ->
            stringResource(StringResourceIds.fenriTix_lanvezo_settings_syncing_to_your_volvo)

        isEnabled ->
            stringResource(StringResourceIds.fenriTix_lanvezo_settings_enabled_in_your_volvo)

        else ->
            stringResource(StringResourceIds.fenriTix_lanvezo_settings_disabled_in_your_volvo)
    }

    VolvoSecondaryListItemTwoRow(
        primaryText = stringResource(StringResourceIds.fenriTix_lanvezo_settings_plug_and_charge),
        secondaryText = statusText,
        onClick = null,
        trailingComponentType = when (isLoading) {
            false ->
                ListAccessory.SwitchAccessory(
                    isChecked = isEnabled,
                    // The switch always requests the opposite of the current state
                    onChecked = { onToggle(!isEnabled) },
                )

            true -> ListAccessory.ProgressAccessory()
        },
    )
}

// ============================================================================
// Wires up dependencies from Koin and delegates to the full screen content
// ============================================================================
@Composable
fun Scope.LanveZoSettingsView() {
    // Both dependencies are resolved from the receiver Koin scope, so this screen uses whatever
    // instances that scope provides.
    LanveZoSettingsComposeView(
        orchestrator = get<LanveZoSettingsLifecycleView>(),
        viewData = get<LanveZoSettingsContract.LanveZoSettingsFlows>(),
    )
}

@Composable
fun LanveZoSettingsComposeView(
    orchestrator: LanveZoSettingsLifecycleView,
    viewData: LanveZoSettingsContract.LanveZoSettingsFlows,
) {
    FullScreenView(orchestrator, viewData)
}

@Composable
private fun FeedbackView(
    modifier: Modifier = Modifier,
    level: NotificationLevel,
    icon: ImageVector = IconSet.Checkmark24Icon,
    text: String,
    onDismiss: () -> Unit,
) {
    // The Box applies the caller's modifier, such as full width and bottom alignment in the parent
    // Box, around the notification.
    Box(modifier = modifier) {
        NotificationView(
            level = level,
            icon = IconData(rememberVectorPainter(icon)),
            text = text,
            onDismiss = onDismiss,
        )
    }
}
