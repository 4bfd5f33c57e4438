/*
 * Draws a rounded search bar that shows either a static icon-and-placeholder row or a live
 * single-line text field, chosen by the caller's focused flag. The text field is controlled: it
 * always displays currentText and reports every edit through onInputText, including a tap on the
 * clear icon, which sends an empty string. The caller must pass the new value back in for typed
 * text to appear. A FocusRequester remembered at the top is passed down to the text field, and the
 * placeholder and clear icon both depend on whether currentText is blank.
 */
package com.galrebex.service.booking.ui.compose.common

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ripple
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import com.galrebex.volvoappui.DrawableResources
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.res.painterResource
import app.ui.text2.VolvoText
import app.ui.theme.VolvoTheme

/**
 * focused has no default; while it is false no text field is composed, so nothing can be typed and
 * the clear icon never appears.
 */
@Composable
fun DsbSearchField(
    modifier: Modifier = Modifier,
    currentText: String = "",
    onInputText: (searchText: String) -> Unit,
    placeholder: String = "",
    @DrawableRes iconRes: Int = DrawableResources.ic_input_search,
    focused: Boolean,
    showClearIcon: Boolean = false,
) {
    // Remembered so the same requester survives recompositions; it is attached to the text field
    // only in the focused branch.
    val focusRequester = remember { FocusRequester() }

    Box(
        modifier
            .background(
                VolvoTheme.colors.pageContent.list.backgrounds.dividerLine,
                RoundedCornerShape(VolvoTheme.spacing.s),
            )
            .padding(vertical = VolvoTheme.spacing.s),
    ) {
        // Switching the flag swaps the whole subtree; the effect below runs after composition, so
        // the requester is attached before focus is requested.
        if (focused) {
            SearchFieldView(currentText, focusRequester, iconRes, placeholder, showClearIcon, onInputText)
        } else {
            FakeSearchFieldView(iconRes, placeholder)
        }
    }
    // Moves focus into the text field whenever the field becomes focused.
    LaunchedEffect(focused) {
        // The effect restarts on every change of focused, but this guard means a change to false
        // does not clear focus here.
        if (focused) {
            focusRequester.requestFocus()
        }
    }
}

/**
 * No text is passed in, so this view shows the placeholder even when currentText is not empty.
 */
@Composable
private fun FakeSearchFieldView(
    @DrawableRes iconRes: Int = DrawableResources.ic_input_search,
    placeholder: String = "",
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SearchIcon(iconRes)
        // Passing true hard-wires the placeholder to be visible.
        TextPlaceHolder(placeholder, true)
    }
}

@Composable
private fun SearchFieldView(
    currentText: String = "",
    focusRequester: FocusRequester = FocusRequester.Default,
    @DrawableRes iconRes: Int = DrawableResources.ic_input_search,
    placeholder: String = "",
    showClearIcon: Boolean,
    onInputText: (searchText: String) -> Unit,
) {
    // The row has no width modifier; SearchFieldBox takes the width left after the icon through
    // weight(1f).
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SearchIcon(iconRes)
        SearchFieldBox(currentText, focusRequester, placeholder, showClearIcon) { updatedTextValue ->
            onInputText(updatedTextValue)
        }
    }
}

@Composable
private fun RowScope.SearchFieldBox(
    currentText: String,
    focusRequester: FocusRequester,
    placeholder: String,
    showClearIcon: Boolean = false,
    onInputText: (searchText: String) -> Unit,
) {
    Box(modifier = Modifier.weight(1f)) {
        // isBlank treats whitespace-only text such as "  " as empty, so the placeholder stays
        // behind the spaces and the clear icon stays hidden.
        val isTextEmpty = currentText.isBlank()
        // The placeholder is drawn first, so the text field is layered over it in the Box; both
        // use vertical padding s, which keeps them aligned.
        TextPlaceHolder(placeholder, isTextEmpty)
        TextInputField(
            currentText,
            focusRequester,
            onInputText,
        )
        if (showClearIcon && currentText.isNotBlank()) {
            TrailingIcon(modifier = Modifier.align(Alignment.CenterEnd).padding(end = VolvoTheme.spacing.m)) {
                // Clearing uses the same callback, so the caller sets currentText to "", which
                // hides this icon and shows the placeholder again.
                onInputText("")
            }
        }
    }
}

@Composable
private fun TextInputField(
    currentText: String,
    focusRequester: FocusRequester,
    onInputText: (String) -> Unit,
) {
    // onValueChange forwards the raw value with no trimming or filtering, and no keyboardActions
    // are set, so the Search key gets no handler here.
    BasicTextField(
        value = currentText,
        onValueChange = { value -> onInputText(value) },
        modifier = Modifier
            .focusRequester(focusRequester)
            .padding(
                start = VolvoTheme.spacing.xxs,
                top = VolvoTheme.spacing.s,
                end = VolvoTheme.spacing.xs,
                bottom = VolvoTheme.spacing.s,
            ),
        textStyle = VolvoTheme.typography.m.copy(color = VolvoTheme.colors.pageContent.list.text.p1),
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Sentences,
            imeAction = ImeAction.Search,
        ),
        singleLine = true,
    )
}

@Composable
private fun TextPlaceHolder(placeholder: String, isTextEmpty: Boolean) {
    if (isTextEmpty) {
        VolvoText(
            modifier = Modifier.padding(vertical = VolvoTheme.spacing.s),
            text = placeholder,
            color = VolvoTheme.colors.pageContent.list.text.p3,
            style = VolvoTheme.typography.m,
        )
    }
}

@Composable
private fun SearchIcon(@DrawableRes iconRes: Int) {
    // A null contentDescription marks the icon as decorative for accessibility services.
    Icon(
        painter = painterResource(id = iconRes),
        contentDescription = null,
        modifier = Modifier.padding(VolvoTheme.spacing.m),
    )
}

@Composable
private fun TrailingIcon(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The interaction source is remembered per icon so ripple state persists across
    // recompositions; the unbounded ripple can draw beyond the icon's size.
    Icon(
        Icons.Filled.Close,
        contentDescription = "Clear",
        modifier = modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = false),
                onClick = { onClick() },
            )
            .size(VolvoTheme.spacing.l),
        tint = VolvoTheme.colors.pageContent.list.text.p3,
    )
}
