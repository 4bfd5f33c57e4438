/*
 * Shows a single-line text field for entering a charging card key, reading and writing the key
 * through a MutableStateFlow so the caller owns the value. A second flow holds an optional error
 * string resource id: while it is non-null the field shows its error state, and focusing the field
 * sets it back to null. Input is capped at 17 characters, and focus leaves the field once that
 * limit is reached or exceeded. The shared color and text style helpers are public, and two
 * previews show the normal and error states.
 */
package com.galrebex.fenritix.ui.rfid

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.volvoappui.theme.VolvoTheme
import kotlinx.coroutines.flow.MutableStateFlow
import resources.StringResources

@Composable
internal fun ChargingKeyInputView(
    cardKey: MutableStateFlow<String>,
    failureMsg: MutableStateFlow<Int?>,
) {
    // Taken from the composition so the field can drop or move focus itself when the key reaches
    // its length limit.
    val focusManager: FocusManager = LocalFocusManager.current
    // Only null versus non-null matters here; the resource id is never turned into text in this
    // view.
    val errorMessage: Int? by failureMsg.collectAsState()
    // Clearing failureMsg on focus gains means any earlier error disappears as soon as the user
    // returns to edit the key.
    OutlinedInputTextField(
        inputState = cardKey,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = VolvoTheme.dimensions.spacingM)
            .testTag("input_key_view"),
        focusManager = focusManager,
        isError = errorMessage != null,
        onFocusChange = { focusState -> if (focusState.isFocused) failureMsg.value = null }
    )
}

/**
 * Normal state with a short partial key and no error.
 */
@Preview(showSystemUi = true)
@Composable
fun ChargingKeyInputViewPreview() {
    VolvoAppTheme {
        ChargingKeyInputView(cardKey = MutableStateFlow("DE"), failureMsg = MutableStateFlow(null))
    }
}

/**
 * Error state, set by giving failureMsg a resource id so isError becomes true.
 */
@Preview
@Composable
fun ChargingKeyInputViewFailedPreview() {
    VolvoAppTheme {
        ChargingKeyInputView(
            cardKey = MutableStateFlow("DE*8PS*AE27C9*0"),
            failureMsg = MutableStateFlow(StringResources.fenriTix_error_setup_rfid_used)
        )
    }
}

/**
 * The cursor uses the same grey shade as the focused indicator line.
 */
@Composable
fun InputFieldColors(): TextFieldColors {
    val focusedIndicator = VolvoTheme.colorScheme.grey.shade10
    val unfocusedIndicator = VolvoTheme.colorScheme.grey.shade70
    return TextFieldDefaults.textFieldColors(
        cursorColor = VolvoTheme.colorScheme.grey.shade10,
        focusedIndicatorColor = focusedIndicator,
        unfocusedIndicatorColor = unfocusedIndicator
    )
}

/**
 * Body text from the theme, with alignment forced to the start edge.
 */
@Composable
fun InputFieldTextStyle(): TextStyle =
    VolvoTheme.typography.bodyM.copy(
        textAlign = TextAlign.Start
    )

@Composable
private fun OutlinedInputTextField(
    inputState: MutableStateFlow<String>,
    modifier: Modifier,
    focusManager: FocusManager,
    isError: Boolean,
    onFocusChange: (FocusState) -> Unit
) {
    // Vertical padding applied together with the horizontal spacing below.
    val verticalMargin = VolvoTheme.dimensions.spacingXS
    // With 16 stored characters, typing one more gives length 17, which is stored and then clears
    // focus. Input longer than 17, such as an 18th keystroke or a long paste, is not stored at
    // all, and focus moves down instead.
    OutlinedTextField(
        value = inputState.collectAsState().value,
        onValueChange = { input ->
            if (input.length <= 17) inputState.value = input
            if (input.length == 17) focusManager.clearFocus()
            else if (input.length > 17) focusManager.moveFocus(FocusDirection.Down)
        },
        modifier = modifier
            .padding(horizontal = VolvoTheme.dimensions.spacingS, vertical = verticalMargin)
            .onFocusChanged { onFocusChange(it) },
        textStyle = InputFieldTextStyle(),
        isError = isError,
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.None
        ),
        singleLine = true,
        colors = InputFieldColors()
    )
}
