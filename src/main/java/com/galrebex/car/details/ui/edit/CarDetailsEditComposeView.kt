package com.galrebex.car.details.ui.edit

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import torravan.buttons.VolvoButtonParameters
import torravan.buttons.VolvoSideBySideButton
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.inputs.input.VolvoInputField
import headers.VolvoHeader
import app.resources2.StringResourceIds
import app.ui.theme.VolvoTheme

/**
 * Composable to display the car details edit screen.
 *
 * @param orchestrator The orchestrator that handles the logic for this screen.
 * @param viewData The view data for this screen.
 */
@Composable
internal fun CarDetailsEditComposeView(
    orchestrator: CarDetailsEditOrchestrator,
    viewData: CarDetailsEditContract.CarDetailsEditViewData
) {
    // Collect the nickname from the flow
    val initialValue by viewData.nicknameFlow.collectAsState()
    // Seeds from the first collected value, or from the saved text after recreation; later
    // emissions don't reseed it, hence the effect below.
    var nickname by rememberSaveable { mutableStateOf(initialValue) }

    // Update local nickname when the collected nickname changes
    LaunchedEffect(initialValue) {
        // Runs on first composition and on each new value, so a nickname fetched after the screen
        // opens replaces whatever was typed.
        nickname = initialValue
    }

    // Main column to hold the header, text field, and buttons
    Column(modifier = Modifier.fillMaxSize().padding(top = VolvoTheme.spacing.contentTopPadding)) {
        // Header for the vehicle details edit nickname screen
        Column(modifier = Modifier.weight(1f).verticalScroll(rememberScrollState())) {
            // Header and field sit in a weighted scrolling column so they scroll while the
            // Save/Cancel row stays pinned at the bottom.
            VolvoHeader(
                modifier = Modifier
                    .padding(horizontal = VolvoTheme.spacing.horizontalPadding)
                    .padding(bottom = VolvoTheme.spacing.headerBottomPadding),
                header = stringResource(StringResourceIds.vehicleDetails_EditNickname_info),
                subHeader = stringResource(StringResourceIds.vehicleDetails_EditNickname_paired_users)
            )

            // Input field for the nickname
            VolvoInputField(
                modifier = Modifier.padding(top = VolvoTheme.spacing.fieldTopPadding),
                text = nickname,
                label = stringResource(StringResourceIds.addCar_nickname_input_label),
                maxLength = 20,
                testTag = "text_field_txt",
                onValueChanged = {
                    orchestrator.onNicknameChanged(it)
                    nickname = it
                }
            )
        }

        // Collect the enabled (displays when Save button is enabled) state from the flow
        val enabled by viewData.enabledFlow.collectAsState()

        // Save and Cancel button for the vehicle details edit nickname screen
        VolvoSideBySideButton(
            firstButtonParameters = VolvoButtonParameters(
                text = stringResource(StringResourceIds.hmiCore_save),
                onClick = { orchestrator.onSaveNickname(nickname) },
                type = ButtonType.Primary,
                enabled = enabled,
                testTag = "save_btn"
            ),
            secondButtonParameters = VolvoButtonParameters(
                text = stringResource(StringResourceIds.hmiCore_cancel),
                onClick = { orchestrator.onCancelEdit() },
                type = ButtonType.Secondary,
                testTag = "cancel_btn"
            )
        )
    }
}
