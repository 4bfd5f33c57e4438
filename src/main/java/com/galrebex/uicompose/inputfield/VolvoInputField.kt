/*
 * Builds a single-line text field with a coloured border, an optional clear icon and a footer that
 * can show a hint or error message, a character counter and a clickable link. The public
 * composable checks each edit against maxLength before passing it to the caller, keeps a counter
 * state for the footer, and hands both to InputField and VolvoInputFieldFooter. InputField tracks
 * its own focus and animates its border colour from the error and focus flags. The footer places
 * its parts in a ConstraintLayout, using helper modifiers whose constraints depend on which parts
 * are shown and on the link alignment.
 */
package com.galrebex.uicompose.inputfield

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.TextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Error
import androidx.compose.material.icons.rounded.Clear
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.galrebex.torravan.theme.VolvoColorScheme as AppColors
import com.galrebex.uicompose.theme.shapes as AppShapes
import theme.AppTheme
import com.galrebex.uicompose.theme.colorOlive
import com.galrebex.uicompose.theme.colorSilver
import com.galrebex.uicompose.theme.colorStone

/**
 * The caller owns the text: the field only shows `text` and reports edits, so the caller must pass
 * the new value back or nothing changes on screen. Example: maxLength 5 and text "abcd"; typing to
 * "abcde" is passed on, but typing on to "abcdef" is dropped without a callback, so the field
 * keeps showing the last value the caller supplied.
 */
@Composable
public fun VolvoInputField(
    modifier: Modifier = Modifier,
    text: String,
    placeHolder: String = "",
    label: String = "",
    hintMessage: String = "",
    maxLength: Int = 0,
    enabled: Boolean = true,
    isError: Boolean = false,
    showClearTextIcon: Boolean = false,
    linkText: String = "",
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    onLinkClick: () -> Unit = {},
    linkAlignment: LinkAlignment = LinkAlignment.End,
    onValueChanged: (value: String) -> Unit,
) {
    // Padding comes before fillMaxWidth, so the field and footer fill the width left inside the
    // horizontal medium spacing.
    Column(
        modifier = modifier
            .padding(horizontal = AppTheme.spacing.medium)
            .fillMaxWidth(),
    ) {
        // Footer counter value, kept across recreation. It starts at the current text length and is
        // reset whenever text changes.
        var length by rememberSaveable(text) { mutableStateOf(text.length) }

        // The clear action skips the length check, which needs no check because an empty string is
        // always within the limit.
        InputField(
            onValueChanged = { value ->
                // A maxLength of 0 means the input is not limited
                if (maxLength == 0 || value.length <= maxLength) {
                    // The counter changes here at once, before the caller sends the new text back;
                    // once it does, the remember key changes and the value is recomputed from
                    // text.length to the same number.
                    length = value.length
                    onValueChanged(value)
                }
            },
            onClearIconClicked = {
                length = 0
                onValueChanged("")
            },
            text = text,
            label = label,
            placeholder = placeHolder,
            isError = isError,
            enabled = enabled,
            showClearTextIcon = showClearTextIcon,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
        )

        // The footer gets the counter state rather than text.length, so it follows accepted edits
        // and clears as they happen.
        VolvoInputFieldFooter(
            hintMessage = hintMessage,
            isError = isError,
            maxLength = maxLength,
            length = length,
            linkText = linkText,
            linkAlignment = linkAlignment,
            onLinkClick = onLinkClick,
        )
    }
}

@Composable
private fun VolvoInputFieldFooter(
    hintMessage: String,
    isError: Boolean,
    maxLength: Int,
    length: Int,
    linkText: String,
    linkAlignment: LinkAlignment,
    onLinkClick: () -> Unit,
) {
    ConstraintLayout(
        modifier = Modifier
            .padding(
                start = AppTheme.spacing.small,
                end = AppTheme.spacing.small,
                top = AppTheme.spacing.small,
            )
            .fillMaxWidth(),
    ) {
        // All three references are made on every composition, even when the hint, counter or link
        // draws nothing.
        val (hintRef, linkRef, characterCountRef) = createRefs()

        // With an empty hint the Row has no children but still sits at the top-start corner, so
        // the other constraints can still refer to hintRef.
        HintMessage(
            hintMessage = hintMessage,
            isError = isError,
            modifier = hintMessageConstraintModifier(hintRef),
        )

        // The counter's constraint modifier is only attached when maxLength is above zero, because
        // only then does CharacterCountText draw anything.
        CharacterCountText(
            maxLength = maxLength,
            length = length,
            modifier = characterCountConstraintModifier(
                hintRef = hintRef,
                characterCountRef = characterCountRef,
                hintMessage = hintMessage,
            ),
        )

        TextLink(
            modifier = textLinkConstraintModifier(
                linkRef = linkRef,
                hintRef = hintRef,
                characterCountRef = characterCountRef,
                linkAlignment = linkAlignment,
                maxLength = maxLength,
                hintMessage = hintMessage,
            ),
            linkText = linkText,
            onLinkClick = onLinkClick,
        )
    }
}

@Composable
private fun InputField(
    text: String,
    label: String,
    placeholder: String,
    isError: Boolean,
    enabled: Boolean,
    showClearTextIcon: Boolean,
    visualTransformation: VisualTransformation,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    onValueChanged: (String) -> Unit,
    onClearIconClicked: () -> Unit,
) {
    // Focus is saved with rememberSaveable, and the onFocusChanged modifier below is the only code
    // that updates it.
    var focused by rememberSaveable { mutableStateOf(false) }
    // The returned State is read through `.value` while the modifier is built, so the border is
    // redrawn at each step of the colour animation.
    val borderColor = rememberBorderColor(isError, focused)

    // onFocusChanged sits on the same modifier chain that is passed to TextField, so it sees the
    // focus of the field itself.
    val modifier = Modifier
        .fillMaxWidth()
        .border(
            width = 1.dp,
            color = borderColor.value,
            shape = AppShapes.small,
        )
        .onFocusChanged { focusState -> focused = focusState.isFocused }

    // When the clear icon is off, trailingIcon is null, so TextField gets no trailing icon at all.
    TextField(
        value = text,
        onValueChange = onValueChanged,
        modifier = modifier,
        label = { TextFieldLabel(label = label, isError = isError) },
        placeholder = { PlaceholderText(placeHolder = placeholder) },
        isError = isError,
        enabled = enabled,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        trailingIcon = if (showClearTextIcon) {
            { TrailingIcon(onClearIconClicked) }
        } else {
            null
        },
        colors = textFieldColors(),
    )
}

@Composable
private fun PlaceholderText(placeHolder: String) {
    Text(
        text = placeHolder,
        color = AppTheme.colors.foreground.secondary,
        style = AppTheme.typography.body,
    )
}

@Composable
private fun TrailingIcon(onClick: () -> Unit) {
    // clickable comes before size, so the tap area is exactly the medium-spacing square the icon
    // is drawn in.
    Icon(
        modifier = Modifier
            .clickable { onClick() }
            .size(AppTheme.spacing.medium),
        imageVector = Icons.Rounded.Clear,
        contentDescription = "Clear",
        tint = AppTheme.colors.foreground.secondary,
    )
}

@Composable
private fun TextFieldLabel(label: String, isError: Boolean) {
    // The colour is passed straight to Text, so it is used in place of the content colour the
    // TextField gives its label.
    Text(
        text = label,
        color = if (isError) AppTheme.colors.feedback.error else AppTheme.colors.foreground.secondary,
        style = AppTheme.typography.body,
    )
}

@Composable
private fun CharacterCountText(modifier: Modifier, maxLength: Int, length: Int) {
    // A limit of zero or less hides the counter; otherwise it reads as count over limit, for
    // example "3/10".
    if (maxLength > 0) {
        Text(
            text = "$length/$maxLength",
            color = AppTheme.colors.foreground.secondary,
            style = AppTheme.typography.caption,
            modifier = modifier,
        )
    }
}

@Composable
private fun HintMessage(modifier: Modifier, hintMessage: String, isError: Boolean) {
    Row(modifier = modifier) {
        // The error icon only appears together with hint text, so an error without a hint message
        // shows no icon.
        if (hintMessage.isNotEmpty()) {
            // size comes before padding, so the end padding is taken from inside the medium square
            // and the icon is drawn smaller than that square.
            ErrorIcon(
                modifier = Modifier
                    .size(AppTheme.spacing.medium)
                    .align(Alignment.CenterVertically)
                    .padding(end = AppTheme.spacing.small),
                isError = isError,
            )
            HintText(
                hintMessage = hintMessage,
                isError = isError,
                modifier = Modifier.align(Alignment.CenterVertically),
            )
        }
    }
}

@Composable
private fun ErrorIcon(modifier: Modifier, isError: Boolean) {
    // While the icon animates out, isError is already false, so it fades with the secondary tint.
    AnimatedVisibility(modifier = modifier, visible = isError) {
        Icon(
            imageVector = Icons.Outlined.Error,
            contentDescription = "Error",
            tint = if (isError) AppTheme.colors.feedback.error else AppTheme.colors.foreground.secondary,
        )
    }
}

@Composable
private fun HintText(modifier: Modifier, hintMessage: String, isError: Boolean) {
    Text(
        text = hintMessage,
        modifier = modifier,
        color = if (isError) AppTheme.colors.feedback.error else AppTheme.colors.foreground.secondary,
        style = AppTheme.typography.caption,
    )
}

@Composable
private fun TextLink(modifier: Modifier, linkText: String, onLinkClick: () -> Unit) {
    if (linkText.isNotEmpty()) {
        // clickable is added after the constraint modifier that was passed in, so the tap area
        // covers the placed link text.
        Text(
            text = AnnotatedString(linkText),
            modifier = modifier.clickable(onClick = onLinkClick),
            color = AppTheme.colors.foreground.accent,
            style = AppTheme.typography.body,
        )
    }
}

/**
 * The error trailing icon colour comes from disabledTextColor, so the clear icon is drawn in that
 * colour while the field is in error.
 */
@Composable
private fun textFieldColors(): TextFieldColors {
    // Indicator lines are hidden; the outline comes from the border modifier
    return TextFieldDefaults.textFieldColors(
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent,
        disabledIndicatorColor = Color.Transparent,
        errorIndicatorColor = Color.Transparent,
        errorCursorColor = AppTheme.colors.foreground.accent,
        errorLabelColor = AppTheme.colors.feedback.error,
        focusedLabelColor = AppTheme.colors.foreground.secondary,
        unfocusedLabelColor = AppTheme.colors.foreground.secondary,
        cursorColor = AppTheme.colors.foreground.accent,
        textColor = AppTheme.colors.foreground.primary,
        errorTrailingIconColor = AppTheme.colors.disabledTextColor(),
    )
}

@Composable
private fun AppColors.disabledTextColor(): Color {
    return colorStone
}

/**
 * This resting border colour depends only on the scheme's isDark flag: silver for dark, olive
 * otherwise.
 */
@Composable
private fun AppColors.textColor(): Color {
    return if (isDark) colorSilver else colorOlive
}

@Composable
private fun rememberBorderColor(isError: Boolean, isFocused: Boolean): State<Color> {
    // Error wins over focus. Example: a focused field with isError true gets the error colour, not
    // the accent colour.
    val targetColor = when {
        isError -> AppTheme.colors.feedback.error
        isFocused -> AppTheme.colors.foreground.accent
        else -> AppTheme.colors.textColor()
    }
    // When the target changes, the returned State moves step by step from the old colour to the
    // new one instead of switching at once.
    return animateColorAsState(targetValue = targetColor)
}

private fun ConstraintLayoutScope.hintMessageConstraintModifier(hintRef: ConstrainedLayoutReference) =
    Modifier.constrainAs(hintRef) {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
    }

private fun ConstraintLayoutScope.characterCountConstraintModifier(
    characterCountRef: ConstrainedLayoutReference,
    hintRef: ConstrainedLayoutReference,
    hintMessage: String,
) = Modifier.constrainAs(characterCountRef) {
    // The counter is pinned to the top-end corner, opposite the hint.
    top.linkTo(parent.top)
    end.linkTo(parent.end)
    // With a hint present, the counter's baseline is also tied to the hint's baseline so the two
    // sit on one text line.
    if (hintMessage.isNotEmpty()) {
        baseline.linkTo(hintRef.baseline)
    }
}

private fun ConstraintLayoutScope.textLinkConstraintModifier(
    linkRef: ConstrainedLayoutReference,
    hintRef: ConstrainedLayoutReference,
    characterCountRef: ConstrainedLayoutReference,
    linkAlignment: LinkAlignment,
    maxLength: Int,
    hintMessage: String,
) = Modifier.constrainAs(linkRef) {
    // Start puts the link under the hint at the start edge. End puts it at the end edge, with the
    // vertical position depending on whether the counter and the hint are shown.
    when (linkAlignment) {
        LinkAlignment.Start -> {
            start.linkTo(parent.start)
            top.linkTo(hintRef.bottom, margin = AppTheme.spacing.extraSmall)
        }

        LinkAlignment.End -> {
            end.linkTo(parent.end)
            // With maxLength zero there is no counter, so the link takes the counter's place on
            // the hint's baseline. If there is no hint either, no vertical constraint is added.
            if (maxLength == 0) {
                if (hintMessage.isNotEmpty()) {
                    baseline.linkTo(hintRef.baseline)
                }
            } else {
                // When a limit is set, the link goes under the counter, separated by the
                // extra-small spacing.
                top.linkTo(characterCountRef.bottom, margin = AppTheme.spacing.extraSmall)
            }
        }
    }
}
