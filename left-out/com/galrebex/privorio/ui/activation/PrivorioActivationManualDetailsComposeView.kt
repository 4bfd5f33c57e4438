/*
 * Shows a full-screen sheet where the user enters a serial number and a PUK code for Privorio
 * activation setup. Both fields display only what the view data's state flows emit, and each
 * keystroke goes to the orchestrator's change handlers, so an edit appears on screen only if the
 * flow is updated in response. The continue button calls onCompleteSetupClicked, and the close
 * action calls onCloseClicked with a fixed label for this screen. Pressing Done on the PUK field
 * clears focus.
 */
package com.galrebex.privorio.ui.activation

import resources.StringResources
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import torravan.buttons.VolvoButton
import com.galrebex.torravan.inputs.input.VolvoInputField
import com.galrebex.torravan.navigation.navigationbars.NavigationBarActions
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBarStartActionItem
import com.galrebex.torravan.sheet.fullscreenactionsheet.VolvoFullScreenActionSheetView
import androidx.compose.ui.platform.testTag
import iconvectors.Close
import icons.IconResourceIds
import sheet.NavigationBarState
import theme.AppSpacing

/**
 * Renders a full-screen manual input sheet for Privorio Activation setup.
 */
@Composable
fun PrivorioActivationManualDetailsComposeView(
    modifier: Modifier = Modifier,
    orchestrator: PrivorioActivationOrchestrator,
    viewData: Navigation.DigitalServicesViewModel,
) {
    // Collection runs only while the lifecycle is at least STARTED, and each new emission
    // recomposes this view. The value feeds both the serial field and the button's enabled check,
    // which uses isNotBlank, so a serial of only spaces keeps the button disabled.
    val serialNumberTextValue by viewData.serialNumber.collectAsStateWithLifecycle()
    // The button needs both values non-blank: serial "ABC123" with an empty PUK code stays
    // disabled, and it becomes enabled once the PUK code has any non-whitespace character.
    val pukCodeText by viewData.pukCode.collectAsStateWithLifecycle()
    // The focus manager is read here, during composition, because a CompositionLocal cannot be
    // read from inside the onDone callback, which runs later outside composition.
    val focusManager = LocalFocusManager.current

    // The sheet takes the two input fields as its content slot and the continue button as its
    // footer slot.
    VolvoFullScreenActionSheetView(
        modifier = modifier.fillMaxWidth(),
        title = stringResource(StringResources.privorio_setup_manual_title),
        subtitle = stringResource(StringResources.privorio_setup_manual_desc),
        navigationBarState = NavigationBarState(
            primaryActions = NavigationBarActions.Start(
                VolvoNavigationBarStartActionItem(
                    IconResourceIds.Close,
                    // The close button reports the screen it was left from
                    { orchestrator.onCloseClicked("enter manual details privorio set up") },
                    stringResource(StringResources.privorio_accessibility_close),
                    "VOLVO_NAVIGATION_CLOSE_BUTTON",
                ),
            ),
        ),
        content = {
            VolvoInputField(
                modifier = Modifier.padding(top = AppSpacing.spacing().sectionSpacing()),
                value = serialNumberTextValue,
                labelText = stringResource(StringResources.privorio_ghostOne_setup_step1_input),
                onValueChange = orchestrator::onSerialNumberTextChanged,
                keyboardOptions = KeyboardOptions(
                    imeAction = ImeAction.Next,
                ),
                testTag = "add_serial_field",
            )
            VolvoInputField(
                modifier = Modifier.padding(top = AppSpacing.spacing().itemSpacing()),
                value = pukCodeText,
                labelText = stringResource(StringResources.privorio_ghostOne_setup_step2_input),
                onValueChange = orchestrator::onPukCodeTextChanged,
                keyboardOptions = KeyboardOptions(
                    imeAction = ImeAction.Done,
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        focusManager.clearFocus()
                    },
                ),
                testTag = "add_puk_field",
            )
        },
        footer = {
            VolvoButton(
                modifier = Modifier
                    .padding(AppSpacing.spacing().contentPadding())
                    .testTag("continue_btn"),
                text = stringResource(StringResources.privorio_ghostOne_setup_step2_btn),
                enabled = serialNumberTextValue.isNotBlank() && pukCodeText.isNotBlank(),
                onClick = orchestrator::onCompleteSetupClicked,
            )
        },
    )
}
