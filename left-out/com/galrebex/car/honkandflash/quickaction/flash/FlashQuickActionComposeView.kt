/*
 * Renders a flash-lights quick action: a toggle button, a settings dropdown with one
 * ask-before-running switch, and a confirmation dialog. The public composable reads six state
 * flows from the view data and passes plain values down to the private composables. All user
 * events go to the orchestrator; what appears on screen comes only from those flows.
 */
package com.galrebex.car.honkandflash.quickaction.flash

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.galrebex.volvoappui.syrarex.QuickActionButton
import com.galrebex.torravan.utils.UiText

import dialogs.ConfirmationDialog
import icon.ToggleIcon
import com.galrebex.torravan.icons.VolvoIcons
import iconset.FlashActive
import iconset.FlashInactive
import se.evtanor.vcc.R.string as AppResources
import settings.SettingsDropdown
import settings.SettingsDropdownItem

/**
 * ConfirmationDialog is composed only while isVisible is true. Dismiss and cancel both call
 * onCancel, so either way of closing reports the same result. The dialog has an empty body text.
 */
@Composable
private fun FlashLightsDialog(
    isVisible: Boolean,
    onConfirm: () -> Unit = {},
    onCancel: () -> Unit = {},
) {
    if (isVisible) {
        ConfirmationDialog(title = stringResource(id = AppResources.honkAndFlash_quickaction_flash_confirmation),
            text = "",
            confirmButtonTitle = stringResource(AppResources.honkAndFlash_confirm),
            onConfirm = onConfirm,
            dismissButtonTitle = stringResource(AppResources.honkAndFlash_cancel),
            onDismiss = onCancel,
            onCancel = onCancel,
            isDestructive = false)
    }
}

@Composable
private fun FlashQuickAction(
    modifier: Modifier = Modifier,
    uiText: UiText,
    isFlashLightsOn: Boolean,
    isAskBeforeRunning: Boolean,
    isSettingsEnabled: Boolean,
    onClick: () -> Unit = {},
    onLongClick: () -> Unit = {},
    onSwitch: (isChecked: Boolean) -> Unit = {},
    onSettingsDismiss: () -> Unit = {},
) {
    // Box groups the settings dropdown with the button in one parent, so both are composed
    // together.
    Box {
        QuickActionButton(modifier = modifier,
            iconResource = ToggleIcon(VolvoIcons.FlashActive, VolvoIcons.FlashInactive),
            isLoading = false,
            isActive = isFlashLightsOn,
            contentDescription =
            stringResource(
                AppResources.mapTab_flash) + " \n " + uiText.text(),
            testTag = "flash_lights",
            onClick = onClick,
            onLongClick = onLongClick)

        // showIndication follows the ask-before-running value, while isSettingsEnabled only
        // controls whether the switch can be used.
        SettingsDropdown(showIndication = isAskBeforeRunning,
            onDismiss = onSettingsDismiss,
            items = listOf(SettingsDropdownItem.Switch(text = stringResource(AppResources.honkAndFlash_quickaction_askBeforeRunning),
                isEnabled = isSettingsEnabled,
                onClick = { onSwitch(it) },
                testTag = "flash_quickaction_ask_before_running")),
            testTag = "flash_quickaction_settings_dropdown")
    }
}

@Composable
internal fun FlashQuickActionComposeView(orchestrator: FlashQuickActionViewOrchestrator,
                                         viewData: FlashQuickActionContract.ViewData,
                                         modifier: Modifier = Modifier) {
    // Each flow is collected with lifecycle awareness, so collection pauses below the started
    // state and every new value triggers recomposition.
    val isQuickActionVisible by viewData.isQuickActionVisible.collectAsStateWithLifecycle()
    val viewState by viewData.viewState.collectAsStateWithLifecycle()
    val isFlashLightsOn by viewData.isFlashLightsOn.collectAsStateWithLifecycle()
    val showFlashConfirmationDialog by viewData.showFlashConfirmationDialog.collectAsStateWithLifecycle()
    val isAskBeforeRunningChecked by viewData.isAskBeforeRunningChecked.collectAsStateWithLifecycle()
    val isSettingsEnabled by viewData.isSettingsEnabled.collectAsStateWithLifecycle()

    when (isQuickActionVisible) {
        true -> {
            FlashQuickAction(modifier = modifier,
                uiText = viewState,
                isFlashLightsOn = isFlashLightsOn,
                isAskBeforeRunning = isAskBeforeRunningChecked,
                isSettingsEnabled = isSettingsEnabled,
                onClick = orchestrator::onQuickActionClicked,
                onLongClick = orchestrator::onQuickActionLongPressed,
                onSwitch = orchestrator::onAskBeforeRunningSwitched,
                onSettingsDismiss = orchestrator::onSettingsDialogDismissed)
        }

        // When hidden, no button or dropdown is composed, but all six flows are still collected.
        false -> { /* Not visible */
        }
    }
    // The dialog sits outside the visibility check, so it is driven only by its own flow and can
    // show even while the button is hidden.
    FlashLightsDialog(
        isVisible = showFlashConfirmationDialog,
        onConfirm = orchestrator::onConfirmationDialogConfirmed,
        onCancel = orchestrator::onConfirmationDialogDismissed,
    )
}
