/*
 * A Compose search input that owns its own text state and reports every edit to the caller as a
 * pair of old and new text. A rounded, padded box holds a row with a leading icon, a widening text
 * area with a placeholder drawn under it, and a clear button that appears only while text is
 * present. Typing and clearing both go through the same change callback, and the keyboard's search
 * action receives the current text. A launched effect asks for focus once the field has entered
 * composition.
 */
package com.galrebex.volvoappui.inputfield

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.TextFieldValue

import com.galrebex.volvoappui.DrawableIds
import com.galrebex.volvoappui.theme.VolvoTheme
import com.galrebex.torravan.utils.setDrawableId

/**
 * Volvo search field.
 *
 * @param modifier modifier applied to the component.
 * @param iconResourceId resource id of a drawable to be used as the icon.
 * @param placeholderText text to be displayed when the input is empty.
 * @param onSearchTextChange callback to be called every time text in search field changes.
 * @param onKeyboardSearch callback to be called when search button is clicked in the keyboard.
 * @param requestFocus requests the focus when the field enters the composition.
 */
@Composable
fun VolvoSearchField(
    modifier: Modifier = Modifier,
    iconResourceId: Int = DrawableIds.ic_input_search,
    placeholderText: String = "",
    onSearchTextChange: ((oldValue: String, newValue: String) -> Unit)? = null,
    onKeyboardSearch: ((searchText: String) -> Unit)? = null,
    requestFocus: Boolean = true,
) {
    // Text and selection live here, so callers can watch changes but cannot seed or reset the
    // text. The state survives recomposition through remember but is lost when the field leaves
    // composition.
    var textValue by remember { mutableStateOf(TextFieldValue("")) }
    // The text field's modifier and the launched effect below share this one requester.
    val focusRequester = remember { FocusRequester() }

    Box(
        modifier = modifier
            .background(
                VolvoTheme.colors.background.secondary,
                RoundedCornerShape(VolvoTheme.spacing.small),
            )
            .padding(vertical = VolvoTheme.spacing.small),
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(id = iconResourceId),
                contentDescription = null,
                modifier = Modifier.padding(VolvoTheme.spacing.medium),
            )

            // weight(1f) gives the text area all row width left after the icon and the clear
            // button.
            Box(modifier = Modifier.weight(1f)) {
                // The placeholder shares this box with the text field and is drawn only while the
                // text is empty. Its vertical padding matches the field's top and bottom padding,
                // so both sit on the same line.
                if (textValue.text.isEmpty()) {
                    Text(
                        modifier = Modifier.padding(vertical = VolvoTheme.spacing.small),
                        text = placeholderText,
                        color = VolvoTheme.colors.text.secondary,
                        style = VolvoTheme.typography.body,
                    )
                }

                // onValueChange reads the old text before it replaces the state, so the callback
                // gets the previous and the new text. For example, typing "b" after "a" reports
                // ("a", "ab"). A change that only moves the selection also reports, with equal old
                // and new text.
                BasicTextField(
                    modifier = Modifier
                        .focusRequester(focusRequester)
                        .padding(
                            start = VolvoTheme.spacing.extraSmall,
                            top = VolvoTheme.spacing.small,
                            end = VolvoTheme.spacing.large,
                            bottom = VolvoTheme.spacing.small,
                        ),
                    value = textValue,
                    onValueChange = {
                        val oldValue = textValue.text
                        textValue = it
                        onSearchTextChange?.invoke(oldValue, it.text)
                    },
                    textStyle = VolvoTheme.typography.body
                        .copy(color = VolvoTheme.colors.text.primary),
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Words,
                        imeAction = ImeAction.Search,
                    ),
                    keyboardActions = KeyboardActions(
                        onSearch = {
                            onKeyboardSearch?.invoke(textValue.text)
                        },
                    ),
                )
            }

            // The clear button leaves the composition as soon as the text becomes empty, including
            // right after it is clicked.
            if (textValue.text.isNotEmpty()) {
                val clearPainterResourceId = DrawableIds.ic_clear_input
                // with(this@Box) supplies the BoxScope receiver that align needs inside the Row.
                // On click, the button resets the state to an empty value and reports the old text
                // with "". For example, clearing "volvo" reports ("volvo", "").
                IconButton(
                    // Aligned within the outer box, not the row
                    modifier = with(this@Box) {
                        Modifier
                            .semantics {
                                // This semantics entry and the painter below use the same drawable
                                // id.
                                setDrawableId(clearPainterResourceId)
                            }
                            .padding(end = VolvoTheme.spacing.small)
                            .align(Alignment.CenterEnd)
                            .size(VolvoTheme.spacing.iconButton)
                    },
                    onClick = {
                        val oldValue = textValue.text
                        textValue = TextFieldValue("")
                        onSearchTextChange?.invoke(oldValue, "")
                    },
                ) {
                    Icon(
                        painter = painterResource(id = clearPainterResourceId),
                        contentDescription = null,
                    )
                }
            }
        }
    }

    // Keyed on Unit, so the effect runs once when the field enters composition. Changing
    // requestFocus later does not run it again.
    LaunchedEffect(Unit) {
        if (requestFocus) {
            focusRequester.requestFocus()
        }
    }
}
