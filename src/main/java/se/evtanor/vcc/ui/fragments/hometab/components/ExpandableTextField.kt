/*
 * Shows a title row with an icon and, below it, a single-line text input that slides in and out
 * according to the caller's expanded flag. The caller holds the text: edits go out through
 * onValueChange, so new text only appears once the caller passes it back in as value. Focus is the
 * only local state. It drives an animated border colour, and the keyboard's Done action clears it.
 * Private helpers supply placeholder styling, field colours and the border colour.
 */
package se.evtanor.vcc.ui.fragments.hometab.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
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
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import theme.AppTheme
import com.galrebex.torravan.theme.VolvoColorScheme as ThemeColors
import tokens.appShapes
import app.ui.text2.VolvoText as AppText

@Composable
fun ExpandableTextField(
    modifier: Modifier = Modifier,
    title: String,
    value: String,
    placeholder: String? = null,
    expanded: Boolean = false,
    showDivider: Boolean = true,
    horizontalPadding: Dp = AppTheme.spacing.contentPadding,
    onValueChange: (String) -> Unit,
    onClick: (() -> Unit)? = null
) {
    val localFocusManager = LocalFocusManager.current
    // rememberSaveable keeps the focus flag across configuration changes. Only the onFocusChanged
    // callback on the field below writes it.
    var isFocused by rememberSaveable { mutableStateOf(false) }

    // Delegating with by makes each read return the animation's current frame, so the border eases
    // between colours instead of jumping.
    val borderColor by animatedBorderColor(isFocused)

    Column(
        modifier = modifier
    ) {
        // Using the TextField's own minimum sizes keeps the header row at least as large as a
        // standard field, even when collapsed.
        Row(
            modifier = Modifier
                .defaultMinSize(
                    minWidth = TextFieldDefaults.MinWidth,
                    minHeight = TextFieldDefaults.MinHeight
                )
                .fillMaxWidth()
                // The header only reacts to clicks when a handler is given
                .clickable(enabled = onClick != null, onClick = { onClick?.invoke() })
                .padding(horizontal = horizontalPadding),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            AppText(
                text = title,
                style = AppTheme.typography.body,
                color = AppTheme.colors.text.primary
            )
            // Icon reflecting the current expanded state
            if (expanded) {
                Icon(
                    painter = painterResource(2131231617),
                    contentDescription = "expanded",
                    tint = AppTheme.colors.text.secondary
                )
            } else {
                Icon(
                    painter = painterResource(2131231616),
                    contentDescription = "collapsed",
                    tint = AppTheme.colors.text.secondary
                )
            }
        }

        // AnimatedVisibility drops the field from composition once its exit animation ends, so a
        // collapsed field keeps no focus or input session.
        AnimatedVisibility(visible = expanded) {
            TextField(
                value = value,
                onValueChange = { newValue -> onValueChange(newValue) },
                modifier = Modifier
                    .padding(bottom = AppTheme.spacing.itemSpacing)
                    .padding(horizontal = horizontalPadding)
                    .fillMaxWidth()
                    .border(width = 1.dp, color = borderColor, shape = appShapes.inputField)
                    .onFocusChanged {
                        // Each focus event writes isFocused, which retargets animatedBorderColor,
                        // for example from the unfocused border colour to the accent colour on
                        // tap.
                        isFocused = it.isFocused
                    },
                placeholder = if (placeholder != null) {
                    { PlaceholderText(placeholder) }
                } else {
                    // Passing null rather than an empty lambda means the field reserves no
                    // placeholder slot when none is given.
                    null
                },
                keyboardOptions = KeyboardOptions.Default.copy(
                    capitalization = KeyboardCapitalization.Sentences,
                    autoCorrectEnabled = false,
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(onDone = { localFocusManager.clearFocus() }),
                singleLine = true,
                colors = inputFieldColors(),
            )

        }

        if (showDivider) {
            Divider(
                modifier = Modifier.padding(horizontal = horizontalPadding),
            )
        }
    }
}

@Composable
private fun PlaceholderText(placeholder: String) {
    AppText(
        text = placeholder,
        style = AppTheme.typography.body,
        color = AppTheme.colors.text.secondary
    )
}

/**
 * All four indicator colours are transparent, so no underline is drawn. The visible outline comes
 * only from the border modifier in ExpandableTextField.
 */
@Composable
private fun inputFieldColors(): TextFieldColors = TextFieldDefaults.textFieldColors(
    focusedIndicatorColor = Color.Transparent,
    unfocusedIndicatorColor = Color.Transparent,
    disabledIndicatorColor = Color.Transparent,
    errorIndicatorColor = Color.Transparent,
    errorCursorColor = AppTheme.colors.text.accent,
    errorLabelColor = AppTheme.colors.text.error.primary,
    focusedLabelColor = AppTheme.colors.text.secondary,
    unfocusedLabelColor = AppTheme.colors.text.secondary,
    cursorColor = AppTheme.colors.text.accent,
    textColor = AppTheme.colors.text.primary,
    errorTrailingIconColor = inputFieldTrailingIconColor,
    backgroundColor = AppTheme.colors.background.secondary,
)

private val inputFieldTrailingIconColor: Color
    @Composable get() = AppTheme.colors.text.secondary

/**
 * Returning State rather than Color lets callers delegate with by. A change in isFocused starts a
 * new animation from the current colour.
 */
@Composable
private fun animatedBorderColor(
    isFocused: Boolean
): State<Color> = animateColorAsState(
    targetValue = if (isFocused) {
        AppTheme.colors.text.accent
    } else {
        AppTheme.colors.inputFieldUnFocusedBorderColor
    }
)

/**
 * Reads border.primary from the receiver scheme, giving the unfocused border colour a descriptive
 * name where animatedBorderColor uses it.
 */
private val ThemeColors.inputFieldUnFocusedBorderColor: Color
    @Composable get() = border.primary
