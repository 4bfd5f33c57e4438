package com.galrebex.torravan.inputs.input

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.ui.platform.testTag
import icon.Icon
import app.ui.text2.VolvoText as volvoText
import app.theme.ColorAlpha
import app.theme.DlsTheme

@Composable
private fun ClearIcon(enabled: Boolean, onClick: () -> Unit) {
    // This is remembered so the same interaction source survives recomposition and ripple state is
    // not lost mid-press.
    val interactionSource = remember { MutableInteractionSource() }
    // The ripple is unbounded so it can spread past the small icon bounds.
    val rippleTheme = ripple(
        bounded = false,
    )

    Icon(
        modifier =
        Modifier
            .clickable(
                interactionSource = interactionSource,
                indication = rippleTheme,
                onClick = onClick,
            )
            .padding(vertical = DlsTheme.spacing.large)
            .size(DlsTheme.spacing.xLarge)
            .testTag("Clear"),
        imageVector = Icons.Filled.Clear,
        contentDescription = "Clear",
        tint =
        ColorAlpha.withDisabledFlag(
            DlsTheme.colors.input.label,
            !enabled,
        ),
    )
}

@Composable
private fun PlaceholderText(
    text: String,
    enabled: Boolean,
) {
    volvoText(
        text = text,
        color = ColorAlpha.withDisabledFlag(DlsTheme.colors.input.label, !enabled),
    )
}

@Composable
private fun TextFieldLabel(
    modifier: Modifier = Modifier,
    label: String,
    isError: Boolean,
    enabled: Boolean,
    active: Boolean,
) {
    // This shadows the parameter. An active label gets the larger top padding, which adds to the
    // upward float offset.
    val modifier =
        if (active) {
            modifier.padding(top = DlsTheme.spacing.large)
        } else {
            modifier.padding(top = DlsTheme.spacing.small)
        }

    // The error colour replaces the disabled dimming, so an error label shows at full strength
    // even when the field is disabled.
    val color =
        if (isError) {
            DlsTheme.colors.input.error.label
        } else {
            ColorAlpha.withDisabledFlag(DlsTheme.colors.input.label, !enabled)
        }

    val style =
        if (active) {
            DlsTheme.typography.labelSmall
        } else {
            DlsTheme.typography.bodyLarge
        }

    volvoText(
        modifier = modifier,
        text = label,
        color = color,
        style = style,
    )
}

/**
 * Customized Text Input Field composable with volvo specific design.
 * Used with modifier, it can display with different style, like border, etc
 *
 * @param modifier Modifier to apply the modification to the composable
 * @param isFocused if the input is in focused status
 * @param text input to display with basic style
 * @param singleLine whether input in single line
 * @param keyboardOptions setting keyboard option when input get focus
 * @param keyboardActions actions to run on keyboard IME events
 * @param onValueChanged callback called when the text changes
 * @param enabled whether input can be used
 * @param readOnly whether input can only be read, default false
 * @param isError if any error happens, display errorLabel
 * @param label Label to display in the text input, floating up when active
 * @param placeholder hint when text input leave empty
 * @param onClearClick Calls back on clear icon clicks
 * @param trailingIcon a composable function to be displayed on the right side of the input fields
 */
@Composable
internal fun VolvoBasicInputField(
    modifier: Modifier = Modifier,
    isFocused: Boolean,
    text: String,
    singleLine: Boolean,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    onValueChanged: (String) -> Unit,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    isError: Boolean = false,
    label: String = "",
    placeholder: String = "",
    clearable: Boolean = false,
    onClearClick: () -> Unit = {},
    trailingIcon: (@Composable () -> Unit)? = null,
) {
    // The label stays floated whenever a placeholder is set, even with no text and no focus, so
    // the label and the placeholder never sit on the same line.
    val labelActive = isFocused || text.isNotEmpty() || placeholder.isNotEmpty()
    // The target is in dp and is converted in the label's offset lambda. -14 lifts the label 14dp
    // while active; 0 lets it rest in the text line. The value is read during placement, so
    // animation frames move the label without recomposing this function.
    val labelOffset = animateFloatAsState(
        targetValue = if (labelActive) -14f else 0f,
        label = "FloatAnimation",
    )
    val colors = DlsTheme.colors
    val typography = DlsTheme.typography

    val cursorBrush = SolidColor(colors.input.cursor)
    // Typed text is dimmed through the same disabled flag as the label and placeholder.
    val textStyle =
        typography.bodyLarge.copy(
            color = ColorAlpha.withDisabledFlag(colors.input.text, !enabled),
        )
    // The background is transparent so any border or background from the caller's modifier shows
    // through.
    val embeddedColors =
        TextFieldDefaults.textFieldColors(
            backgroundColor = Color.Transparent,
        )

    val spacing = DlsTheme.spacing
    // The arguments are start, end, top and bottom. The bottom is tighter than the other sides.
    val contentPadding =
        TextFieldDefaults.textFieldWithLabelPadding(
            spacing.xLarge,
            spacing.xLarge,
            spacing.xLarge,
            spacing.large,
        )

    BasicTextField(
        value = text,
        modifier = modifier,
        enabled = enabled,
        readOnly = readOnly,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        visualTransformation = visualTransformation,
        onValueChange = onValueChanged,
        cursorBrush = cursorBrush,
        decorationBox = { innerTextField ->
            val interactionSource = remember { MutableInteractionSource() }
            TextFieldDefaults.TextFieldDecorationBox(
                value = text,
                innerTextField = {
                    Box(
                        modifier = Modifier.padding(
                            top = if (label.isEmpty()) {
                                spacing.small
                            } else {
                                spacing.medium
                            },
                        ).offset {
                            // With no label above it, the text is pulled up 6dp on top of the
                            // smaller top padding so it sits nearer the vertical centre.
                            val offset = if (label.isEmpty()) {
                                (-6).dp
                            } else {
                                // internal spacing between label and field
                                0.dp
                            }
                            IntOffset(x = 0, y = offset.roundToPx())
                        },
                        contentAlignment = Alignment.CenterStart,
                    ) {
                        innerTextField()
                        // The placeholder is drawn in the same Box after the inner field, so it
                        // overlays the empty text line and disappears on the first typed
                        // character.
                        if (placeholder.isNotEmpty() && text.isEmpty()) {
                            PlaceholderText(
                                text = placeholder,
                                enabled = enabled,
                            )
                        }
                    }
                },
                enabled = enabled,
                singleLine = singleLine,
                visualTransformation = visualTransformation,
                interactionSource = interactionSource,
                isError = isError,
                label = {
                    TextFieldLabel(
                        modifier = Modifier.offset {
                            // label floats up while active
                            IntOffset(x = 0, y = labelOffset.value.dp.roundToPx())
                        },
                        label = label,
                        isError = isError,
                        enabled = enabled,
                        active = labelActive,
                    )
                },
                trailingIcon = if (trailingIcon != null) {
                    // A caller-supplied trailing icon always wins. The clear icon appears only
                    // when clearable is set and there is text to clear.
                    trailingIcon
                } else if (text.isNotEmpty() && clearable) {
                    {
                        ClearIcon(
                            onClick = onClearClick,
                            enabled = enabled,
                        )
                    }
                } else {
                    // Null lets the decoration box leave out the trailing slot entirely.
                    null
                },
                colors = embeddedColors,
                contentPadding = contentPadding,
            )
        },
    )
}
