/*
 * Renders the honk-and-flash quick action: a remote-function tile, a settings dropdown under it,
 * and a confirmation dialog. The public composable collects six state flows from the view data and
 * passes their current values to two private composables. It sends every tap, long press, switch
 * change, confirm and dismiss to a method on the orchestrator. The orchestrator must update the
 * flows for the screen to change, because the composables keep no state of their own.
 */
package com.galrebex.car.honkandflash.quickaction.honkandflash

import androidx.compose.ui.res.stringResource
import se.evtanor.vcc.R.string as AppResources

import MB.SettingsDropdownMenuVDS
import MB.SettingsMenuItem

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.galrebex.volvoappui.syrarex.RemoteFunctionTab
import com.galrebex.torravan.utils.UiText

import eC.TabIcons

import jC.CarSelectNavigation

import wC.IconResourceIds

import xC.blinkerbelysOrn800
import xC.honkOrn800

@Composable
internal fun HonkAndFlashQuickActionComposeView(
    orchestrator: FlashQuickActionViewOrchestrator,
    viewData: HonkAndFlashQuickActionContract.GetCarStateUseCase,
    modifier: Modifier = Modifier,
) {
    // Each value is read with lifecycle awareness, so any change in these flows recomposes this
    // function.
    val isQuickActionVisible by viewData.quickActionVisible().collectAsStateWithLifecycle()
    val subtitle by viewData.subtitleText().collectAsStateWithLifecycle()
    val isQuickActionEnabled by viewData.quickActionEnabled().collectAsStateWithLifecycle()
    val isDialogVisible by viewData.confirmationDialogVisible().collectAsStateWithLifecycle()
    val isSettingsEnabled by viewData.settingsEnabled().collectAsStateWithLifecycle()
    val isAskBeforeRunningChecked by viewData.askBeforeRunningChecked().collectAsStateWithLifecycle()
    if (isQuickActionVisible) {
        HonkAndFlashQuickAction(
            modifier = modifier,
            subtitle = subtitle,
            isEnabled = isQuickActionEnabled,
            isSettingsEnabled = isSettingsEnabled,
            isAskBeforeRunningChecked = isAskBeforeRunningChecked,
            onQuickActionClick = orchestrator::onQuickActionClicked,
            onQuickActionLongPress = orchestrator::onQuickActionLongPressed,
            onAskBeforeRunningChange = orchestrator::onAskBeforeRunningSwitched,
            onSettingsDismiss = orchestrator::onSettingsDialogDismissed,
        )
    }
    // The dialog sits outside the visibility check, so a confirmation can still show while the
    // tile is hidden.
    HonkAndFlashDialog(
        isVisible = isDialogVisible,
        onConfirm = orchestrator::onConfirmationDialogConfirmed,
        onCancel = orchestrator::onConfirmationDialogDismissed,
    )
}

@Composable
@Suppress("LongParameterList")
private fun HonkAndFlashQuickAction(
    modifier: Modifier = Modifier,
    subtitle: UiText,
    isEnabled: Boolean,
    isSettingsEnabled: Boolean,
    isAskBeforeRunningChecked: Boolean,
    onQuickActionClick: () -> Unit = {},
    onQuickActionLongPress: () -> Unit = {},
    onAskBeforeRunningChange: (Boolean) -> Unit = {},
    onSettingsDismiss: () -> Unit = {},
) {
    // The Box gets a plain Modifier; the caller's modifier is applied only to the tab inside it.
    Box(
        modifier = Modifier,
    ) {
        RemoteFunctionTab(
            modifier = modifier,
            iconIds = TabIcons(
                iconResId = IconResourceIds.honkOrn800,
                iconResIdOffEco = IconResourceIds.blinkerbelysOrn800,
            ),
            label = "${stringResource(AppResources.mapTab_honkAndFlash)} \n ${subtitle.asString()}",
            taskId = "honk_and_flash",
            checkedState = false,
            enabled = isEnabled,
            onClicked = onQuickActionClick,
            onLongClicked = onQuickActionLongPress,
        )
        // Whether the dropdown is open comes only from the settingsEnabled flow, so dismissing it
        // closes it only once the orchestrator updates that flow.
        SettingsDropdownMenuVDS(
            isExpanded = isSettingsEnabled,
            onDismiss = onSettingsDismiss,

            menuItems = listOf(
                SettingsMenuItem.SettingsMenuItemData(
                    title = stringResource(AppResources.honkAndFlash_quickaction_askBeforeRunning),
                    isChecked = isAskBeforeRunningChecked,
                    onCheckedChange = { onAskBeforeRunningChange(it) },
                    testTag = "honk_and_flash_quickaction_ask_before_running",
                ),
            ),
            testTag = "honk_and_flash_quickaction_settings_dropdown",
        )
    }
}

@Composable
private fun HonkAndFlashDialog(
    isVisible: Boolean,
    onConfirm: () -> Unit = {},
    onCancel: () -> Unit = {},
) {
    // When the dialog is hidden it is not composed at all; dismissing it outside its buttons calls
    // the same handler as the cancel button.
    if (isVisible) {
        CarSelectNavigation(
            title = stringResource(AppResources.honkAndFlash_quickaction_honkAndFlash_confirmation),
            subtitle = "",
            confirmButtonText = stringResource(AppResources.honkAndFlash_confirm),
            onConfirmAction = onConfirm,
            dismissButtonText = stringResource(AppResources.honkAndFlash_cancel),
            onDismissAction = onCancel,
            onDismissRequest = onCancel,
            isDestructive = false,
        )
    }
}
