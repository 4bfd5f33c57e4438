/*
 * Renders a bordered, fixed-aspect-ratio multi-line text input whose border color tracks error and
 * focus state, and which can cap the text length. The composable keeps a saveable focus flag that
 * the inner TextField's focus callback updates. That flag, together with isError, picks the
 * animated border color. Edits pass through a length filter before reaching the caller's callback,
 * and a separate placeholder is drawn over the field while the text is empty.
 */
package com.galrebex.service.booking.ui.compose

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.theme.VolvoColorScheme
import app.theme.DlsTheme
import com.galrebex.uicompose.theme.shapes
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme

@Composable
fun VolvoLongInputField(
    modifier: Modifier = Modifier,
    text: String,
    placeholder: String = "",
    maxLength: Int = 0,
    aspectRatio: Float = 1.42f,
    enabled: Boolean = true,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    onValueChanged: (String) -> Unit,
) {
    // The focus flag is held in rememberSaveable, so it survives recreation of the composable. It
    // is written only by the TextField's onFocusChanged callback below.
    val isFocused = rememberSaveable { createFocusedState() }
    // This is read as State and unwrapped at the border call, so a change of focus or error
    // recomposes the border with the animated color.
    val borderColor = animatedBorderColor(isError, isFocused.value)
    Box(
        modifier = modifier
            .padding(horizontal = VolvoTheme.spacing.horizontalPadding)
            .fillMaxWidth()
            .aspectRatio(aspectRatio)
            .border(
                width = 1.dp,
                color = borderColor.value,
                shape = shapes.medium,
            ),
        contentAlignment = Alignment.Center,
    ) {
        // The field's indicator colors are Unspecified, so the Box border serves as the visible
        // outline. Every edit goes through onLimitedValueChange rather than straight to the
        // caller.
        TextField(
            value = text,
            onValueChange = { value ->
                onLimitedValueChange(maxLength, onValueChanged, value)
            },
            modifier = Modifier
                .background(
                    DlsTheme.colors.background.secondary,
                    shape = shapes.medium,
                )
                .fillMaxHeight()
                .onFocusChanged { isFocused.setFocused(it.isFocused) },
            enabled = enabled,
            isError = isError,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            colors = volvoInputFieldColors(),
        )

        // The hint is drawn as a separate text over the field rather than through TextField's own
        // placeholder. It shows only while the caller-held text is empty.
        if (text.isEmpty()) {
            PlaceholderText(placeholder)
        }
    }
}

@Composable
private fun volvoInputFieldColors(): TextFieldColors = TextFieldDefaults.textFieldColors(
    textColor = VolvoTheme.colors.inputField.text,
    cursorColor = VolvoTheme.colors.inputField.accent,
    errorCursorColor = VolvoTheme.colors.inputField.accent,
    focusedIndicatorColor = Color.Unspecified,
    unfocusedIndicatorColor = Color.Unspecified,
    disabledIndicatorColor = Color.Unspecified,
    errorIndicatorColor = Color.Unspecified,
    errorTrailingIconColor = VolvoTheme.colors.inputFieldTrailingIconColor,
    focusedLabelColor = VolvoTheme.colors.inputField.hint,
    unfocusedLabelColor = VolvoTheme.colors.inputField.hint,
    errorLabelColor = VolvoTheme.colors.inputField.feedback.error,
)

@Composable
private fun animatedBorderColor(
    isError: Boolean,
    isFocused: Boolean,
): State<Color> {
    // Error takes priority over focus: a focused field with isError true still gets the error
    // color. An unfocused, non-error field uses the default border color.
    val targetValue = when {
        isError -> VolvoTheme.colors.inputField.feedback.error
        isFocused -> VolvoTheme.colors.inputField.accent
        else -> VolvoTheme.colors.inputFieldUnFocusedBorderColor
    }
    // The color is animated toward whichever target is chosen, so switching between the three
    // states fades rather than jumping.
    return animateColorAsState(
        targetValue = targetValue,
    )
}

private val VolvoColorScheme.inputFieldUnFocusedBorderColor: Color
    @Composable get() = border.default

private val VolvoColorScheme.inputFieldTrailingIconColor: Color
    @Composable get() = icon.secondary

@Composable
private fun PlaceholderText(
    placeholder: String,
) {
    // This composable is laid out in the same Box as the TextField, on top of it, with its own
    // start and top padding.
    volvoText(
        modifier = Modifier
            .padding(
                start = VolvoTheme.spacing.inputPadding,
                top = 14.dp,
            ),
        text = placeholder,
        textStyle = VolvoTheme.typography.body,
        color = VolvoTheme.colors.inputField.hint,
    )
}

private fun MutableState<Boolean>.setFocused(value: Boolean) {
    this.value = value
}

private fun createFocusedState() = mutableStateOf(false)

// A maxLength of 0 means the input length is not limited.
private fun onLimitedValueChange(
    maxLength: Int,
    onValueChange: (String) -> Unit,
    value: String,
) {
    // Over-long values are rejected whole, not truncated. For example, with maxLength 5, typing a
    // sixth character into "abcde" gives "abcdef" (length 6), so the callback is not called and
    // the field keeps "abcde". A pasted string longer than the limit is dropped in the same way.
    if (maxLength == 0 || value.length <= maxLength) {
        onValueChange(value)
    }
}
