/*
 * Builds the lock, window, sunroof and trunk controls screen: a scaffold with a navigation bar, a
 * header showing the lock status, a list of control cards and two optional overlays. Every value
 * shown comes from StateFlows on the view data, collected with collectAsStateWithLifecycle, and
 * user actions are passed on to the orchestrator. Apart from the checkbox in the info sheet, this
 * code keeps no state of its own. toListCardItems turns each GuidesNavigation item into a card,
 * using the invocation statuses to pick the label, the progress indicator and whether the card can
 * be clicked. The unlock dialog and the pull handle sheet appear only while their flows ask for
 * them.
 */
package com.galrebex.car.locks.ui.controls

import androidx.compose.foundation.layout.Box
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.I0
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.invisibleToUser
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import bottomsheet.VolvoBottomSheetDialog

import button.DialogAcknowledgeButton

import com.galrebex.car.locks.domain.entity.DradaFenInvocationStatus

import checkbox.VolvoCheckbox

import com.galrebex.car.windowsandsunroof.sunroof.SunroofInvocationStatus
import com.galrebex.car.windowsandsunroof.windows.WindowsInvocationStatus
import com.galrebex.volvoappui.VolvoScaffold as Scaffold
import com.galrebex.torravan.datadisplay.card.ListCardItem
import com.galrebex.torravan.datadisplay.card.VolvoList
import com.galrebex.torravan.datadisplay.list.ListItemV2Data
import com.galrebex.torravan.datadisplay.list.ListItemV2LeadingContent
import com.galrebex.torravan.datadisplay.list.ListItemV2TextContent
import com.galrebex.torravan.datadisplay.list.ListItemV2TrailingContent
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.inputs.checkbox.CheckboxStatus
import com.galrebex.torravan.navigation.headers.VolvoHeaderSize
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.utils.IconData
import com.galrebex.torravan.utils.TextResource
import com.galrebex.torravan.utils.announceForAccessibility
import com.galrebex.torravan.utils.isTalkBackEnabled
import com.galrebex.torravan.utils.withTestTag

import dialog.VolvoDialog

import header.VolvoHeader

import iconvectors.Guard
import iconvectors.Info
import iconvectors.LockClosed
import iconvectors.LockOpen
import iconvectors.SunroofClosed
import iconvectors.SunroofOpen
import iconvectors.Trunk
import iconvectors.WindowsClosed
import iconvectors.WindowsOpen

import com.galrebex.torravan.icons.VolvoIcons

import org.koin.core.scope.Scope

import resources.StringResources

import theme.AppSpacing

import trunk.LockStatus

/**
 * Koin entry point that resolves the orchestrator and view data from the receiver scope and hands
 * them to the main composable below.
 */
@Composable
fun Scope.LorlaZoControlComposeView() {
    // Both dependencies are resolved from the receiver Koin scope, which must provide a
    // LorlaZoControlOrchestrator and a LorlaZoControlViewData.
    LorlaZoControlComposeView(
        orchestrator = get(),
        viewData = get(),
    )
}

/**
 * Main screen composable that reads all its state from viewData and sends clicks to the
 * orchestrator; the modifier applies to the scrolling column, not to the scaffold.
 */
@Composable
fun LorlaZoControlComposeView(
    orchestrator: LorlaZoControlOrchestrator,
    viewData: LorlaZoControlContract.LorlaZoControlViewData,
    modifier: Modifier = Modifier,
) {
    // Each collect stops while the lifecycle is below STARTED, so a change is drawn only once the
    // screen is visible again.
    val lockItems by viewData.lockItems.collectAsStateWithLifecycle()
    val dradaFenInvocationStatus by viewData.dradaFenInvocationStatus.collectAsStateWithLifecycle()
    val windowsInvocationStatus by viewData.windowsInvocationStatus.collectAsStateWithLifecycle()
    val sunroofInvocationStatus by viewData.sunroofInvocationStatus.collectAsStateWithLifecycle()
    val trunkUnlockStatus by viewData.trunkUnlockStatus.collectAsStateWithLifecycle()
    val showBottomSheet by viewData.showBottomSheet.collectAsStateWithLifecycle()
    val lockStatusText by viewData.lockStatusText.collectAsStateWithLifecycle()

    // Rebuilt on every recomposition from the current statuses, so a change in any of the five
    // flows updates labels, spinners and enabled states together.
    val listCardItems = lockItems.toListCardItems(
        orchestrator = orchestrator,
        dradaFenInvocationStatus = dradaFenInvocationStatus,
        windowsInvocationStatus = windowsInvocationStatus,
        sunroofInvocationStatus = sunroofInvocationStatus,
        trunkUnlockStatus = trunkUnlockStatus,
    )

    Scaffold(
        topBar = {
            LocksNavigationBar(
                modifier = Modifier.semantics { I0(true) },
                onBack = { orchestrator.onBackPressed() },
                onInfo = { orchestrator.onInfoClicked() },
            )
        },
    ) {
        // Vertical scrolling keeps the header, the list and the dialog reachable when the list is
        // longer than the screen.
        Column(
            modifier = modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = AppSpacing.current.space24),
        ) {
            // The trimmed text is the LaunchedEffect key, so a change that only adds or removes
            // surrounding whitespace does not restart the effect or repeat the announcement.
            val formattedLockStatus = lockStatusText.asString().trim()

            val context = LocalContext.current
            // Read during composition, so the header semantics below follow the TalkBack state as
            // of the last recomposition.
            val isAccessibilityEnabled = isTalkBackEnabled()

            // Announce every change of the lock status to TalkBack.
            LaunchedEffect(formattedLockStatus) {
                announceForAccessibility(context, formattedLockStatus)
            }

            VolvoHeader(
                text = stringResource(StringResources.doors_header_controls),
                titleTestTag = "controlsTitle",
                size = VolvoHeaderSize.Medium,
                modifier = Modifier
                    .semantics {
                        // When TalkBack is on, the header is hidden from it, so the status reaches
                        // the user through the announcement above rather than by focusing the
                        // header. When TalkBack is off, the header is marked as a heading.
                        if (isAccessibilityEnabled) {
                            invisibleToUser()
                        } else {
                            heading()
                        }
                    }
                    .padding(vertical = AppSpacing.current.space16),
                subtitle = lockStatusText.asString().trim(),
                subtitleTestTag = "controlsStatus",
            )

            VolvoList(
                items = listCardItems,
                modifier = Modifier
                    .padding(bottom = AppSpacing.current.space24),
            )

            // Placed inside the column, but it draws nothing unless the unlock dialog state asks
            // for a dialog.
            UnlockDialog(
                orchestrator = orchestrator,
                viewData = viewData,
            )
        }
    }
    // Drawn after the scaffold, outside the scrolling column, and only while the view data's
    // showBottomSheet flow is true.
    if (showBottomSheet) {
        PullHandleInfoBottomSheet(orchestrator = orchestrator)
    }
}

/**
 * Maps each item to a card. An item counts as in progress when invocationStatusText returns a
 * non-null string resource for it. Example with three items where only the trunk returns a status:
 * the trunk card shows that status text with a progress indicator and keeps its click action,
 * while the other two are disabled with an empty action. When no item returns a status, all three
 * are enabled and show their own titles.
 */
@Composable
fun List<GuidesNavigation>.toListCardItems(
    orchestrator: LorlaZoControlOrchestrator,
    dradaFenInvocationStatus: DradaFenInvocationStatus,
    windowsInvocationStatus: WindowsInvocationStatus,
    sunroofInvocationStatus: SunroofInvocationStatus,
    trunkUnlockStatus: LockStatus,
): List<ListCardItem> {
    // A first pass over all items, done before the map, so that every card knows whether some
    // other command is running.
    val isAnyLockActive = any { item ->
        item.invocationStatusText(
            dradaFenInvocationStatus = dradaFenInvocationStatus,
            windowsInvocationStatus = windowsInvocationStatus,
            sunroofInvocationStatus = sunroofInvocationStatus,
            trunkUnlockStatus = trunkUnlockStatus,
        ) != null
    }

    return map { item ->
        val status = item.invocationStatusText(
            dradaFenInvocationStatus = dradaFenInvocationStatus,
            windowsInvocationStatus = windowsInvocationStatus,
            sunroofInvocationStatus = sunroofInvocationStatus,
            trunkUnlockStatus = trunkUnlockStatus,
        )
        val isInProgress = status != null
        // While one command is running, only the items that are in progress stay clickable.
        val isDisabled = isAnyLockActive && !isInProgress

        // An in-progress item shows its status text in place of its title; status is non-null in
        // this branch because isInProgress was derived from it.
        val label = if (isInProgress) {
            stringResource(status)
        } else {
            stringResource(item.titleRes.id)
        }

        val icon = item.icon()
        // Disabled cards get an empty lambda as well as enabled = false, so a click that still
        // gets through does nothing.
        val action = if (isDisabled) {
            {}
        } else {
            item.clickAction(orchestrator)
        }

        // trailingContent shows Progress exactly when the label shows a status text, so the
        // spinner and the status wording always appear together.
        ListCardItem(
            listItem = ListItemV2Data(
                avatarContent = ListItemV2LeadingContent.CameraPermissionDeniedViewData(
                    imageData = IconData(rememberVectorPainter(icon)),
                ),
                overline = ListItemV2TextContent(title = label),
                trailingContent = if (isInProgress) {
                    ListItemV2TrailingContent.Progress
                } else {
                    ListItemV2TrailingContent.None
                },
                testTag = item.testTag,
            ),
            enabled = !isDisabled,
            action = action,
        )
    }
}

/**
 * Chooses the leading icon by item type. The when has no else branch, so adding another
 * GuidesNavigation subtype needs a branch here or this will not compile.
 */
@Composable
fun GuidesNavigation.icon(): ImageVector {
    val icon = when (this) {
        is CarCalneToNavigation -> VolvoIcons.LockClosed
        is OrderDetailViewOrchestrator -> VolvoIcons.LockOpen
        is TrunkNavigation -> VolvoIcons.Trunk
        is WindowsNavigation -> {
            // titleRes is compared with equals against newly built TextResource values, so the
            // match depends on TextResource's equality. For windows and the sunroof, any title
            // other than the close text gets the open icon.
            when (titleRes) {
                TextResource(StringResources.doors_windows_close) -> VolvoIcons.WindowsClosed
                TextResource(StringResources.doors_windows_command_openWindows) -> VolvoIcons.WindowsOpen
                else -> {
                    VolvoIcons.WindowsOpen
                }
            }
        }
        is SunroofNavigation -> {
            when (titleRes) {
                TextResource(StringResources.doors_sunroof_close) -> VolvoIcons.SunroofClosed
                TextResource(StringResources.doors_sunroof_open) -> VolvoIcons.SunroofOpen
                else -> {
                    VolvoIcons.SunroofOpen
                }
            }
        }
        is GuidesItemViewOrchestrator -> VolvoIcons.Guard
        is ServiceListOrchestrator -> {
            VolvoIcons.LockOpen
        }
    }
    return icon
}

/**
 * Top bar with a back action and a single info icon on the right; the test tag goes on the whole
 * bar, not on the back button alone.
 */
@Composable
private fun LocksNavigationBar(
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
    onInfo: () -> Unit,
) {
    VolvoNavigationBar(
        modifier = modifier.fillMaxWidth().withTestTag("back_button"),
        showDivider = false,
        isTransparent = false,
        rightSlot = NavigationButton.Icons(
            NavigationBarIcon(
                imageVector = VolvoIcons.Info,
                onClick = onInfo,
                iconContentDescription = stringResource(StringResources.global_generic_info_title),
                testTag = "LOCK_INFO_BUTTON_TEST_TAG",
            ),
        ),
        onBackClick = onBack,
    )
}

/**
 * Info sheet about the pull handle. Only the OK button reports to the orchestrator, passing
 * whether "don't show again" is checked. onDismiss is empty, so closing the sheet any other way
 * sends no event.
 */
@Composable
private fun PullHandleInfoBottomSheet(
    orchestrator: LorlaZoControlOrchestrator,
) {
    // Uses remember, not rememberSaveable, and the sheet leaves composition when showBottomSheet
    // turns false, so the checkbox starts unchecked each time the sheet is shown.
    var doNotShowDialogAgain by remember { mutableStateOf(false) }
    VolvoBottomSheetDialog(
        titleText = stringResource(StringResources.doors_unlock_info_message),
        bodyText = stringResource(StringResources.doors_unlock_info_message2),
        isCancelable = true,
        showCloseButton = false,
        acknowledgeButton = {
            DialogAcknowledgeButton(
                text = stringResource(StringResources.global_ok_button),
                type = ButtonType.Primary,
                onClick = {
                    orchestrator.onPullHandleInfoConfirmed(doNotShowDialogAgain)
                },
            )
        },
        divider =
            {
                Box(
                    contentAlignment = Alignment.Center,
                    modifier =
                        Modifier
                            .padding(top = AppSpacing.current.space24)
                            .fillMaxWidth(),
                ) {
                    // Each click flips the local flag, and the flag drives the checked status that
                    // is shown, so the box and the value sent on OK always match.
                    VolvoCheckbox(
                        text = stringResource(StringResources.doors_unlock_dont_show_again),
                        status = if (doNotShowDialogAgain) CheckboxStatus.Checked else CheckboxStatus.Unchecked,
                        onClick = {
                            doNotShowDialogAgain = !doNotShowDialogAgain
                        },
                    )
                }
            },
        onDismiss = {},
    )
}

/**
 * Shows the device-not-secured dialog only for that state. For the None state it draws nothing.
 */
@Composable
private fun UnlockDialog(
    orchestrator: LorlaZoControlOrchestrator,
    viewData: LorlaZoControlContract.LorlaZoControlViewData,
) {
    val unlockDialogState by viewData.unlockDialogState.collectAsStateWithLifecycle()
    when (unlockDialogState) {
        ViewCoroutineScope.DeviceNotSecured -> DeviceNotSecuredDialog(orchestrator = orchestrator)
        ViewCoroutineScope.None -> Unit
    }
}

/**
 * The cancel button and dismissing the dialog both call onUnlockCanceled. Only the confirm button
 * calls onActivateScreenLockClicked.
 */
@Composable
private fun DeviceNotSecuredDialog(
    orchestrator: LorlaZoControlOrchestrator,
) {
    VolvoDialog(
        title = stringResource(StringResources.doors_screenlock_title),
        text = stringResource(StringResources.doors_screenlock_text2),
        confirmText = stringResource(StringResources.doors_activate_screenlock),
        onConfirm = orchestrator::onActivateScreenLockClicked,
        cancelText = stringResource(id = StringResources.hmiCore_cancel),
        onCancel = orchestrator::onUnlockCanceled,
        onDismiss = orchestrator::onUnlockCanceled,
    )
}
