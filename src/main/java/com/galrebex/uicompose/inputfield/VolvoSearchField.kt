/*
 * Draws a search box: a leading icon, a single-line text field, a placeholder shown while the text
 * is empty, and a clear button shown while it is not. The text lives in remembered local state.
 * Each edit and each clear passes the previous and new text to onSearchTextChange, and the
 * keyboard's search action passes the current text to onKeyboardSearch. The field asks for focus
 * once, when the composable first enters composition.
 */
package com.galrebex.uicompose.inputfield

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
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

import com.galrebex.torravan.theme.VolvoTheme

import common.R
import com.galrebex.torravan.utils.painterResourceId

/**
 * Both callbacks are optional. When they are null, edits still update the field but no caller is
 * told. Callers cannot set or reset the text, because the state is held inside this composable.
 */
@Composable
fun VolvoSearchField(
    modifier: Modifier = Modifier,
    @DrawableRes iconResourceId: Int = R.drawable.ic_input_search,
    placeholderText: String = "",
    onSearchTextChange: ((oldValue: String, newValue: String) -> Unit)? = null,
    onKeyboardSearch: ((searchText: String) -> Unit)? = null,
) {
    // A TextFieldValue keeps the cursor and selection as well as the text. The remembered state is
    // lost, and the field starts empty again, if this composable leaves composition.
    var textValue by remember { mutableStateOf(TextFieldValue("")) }
    // Remembered so that one requester stays attached to the text field's modifier and is the one
    // the LaunchedEffect below asks for focus.
    val focusRequester = remember { FocusRequester() }

    Box(
        modifier = modifier
            .background(
                color = VolvoTheme.colors.background.primary,
                shape = RoundedCornerShape(VolvoTheme.dimens.spacingM)
            )
            .padding(vertical = VolvoTheme.dimens.spacingM)
    ) {
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(iconResourceId),
                contentDescription = null,
                modifier = Modifier.padding(VolvoTheme.dimens.iconPadding)
            )

            // weight(1f) gives this box the row's remaining width after the icon. The placeholder,
            // the field and the clear button all stack inside it.
            Box(
                modifier = Modifier.weight(1f)
            ) {
                // The placeholder is composed before the field, so it sits underneath it. It
                // disappears as soon as the first character is typed.
                if (textValue.text.isEmpty()) {
                    Text(
                        text = placeholderText,
                        modifier = Modifier.padding(vertical = VolvoTheme.dimens.spacingM),
                        style = VolvoTheme.typography.body,
                        color = VolvoTheme.colors.content.secondary
                    )
                }

                // onValueChange reads the old text before assigning the new value. For example,
                // typing "r" after "ca" reports ("ca", "car").
                BasicTextField(
                    modifier = Modifier
                        .focusRequester(focusRequester)
                        .padding(
                            start = VolvoTheme.dimens.inputPaddingStart,
                            top = VolvoTheme.dimens.spacingM,
                            end = VolvoTheme.dimens.inputPaddingEnd,
                            bottom = VolvoTheme.dimens.spacingM,
                        ),
                    singleLine = true,
                    textStyle = VolvoTheme.typography.body.copy(
                        color = VolvoTheme.colors.content.primary
                    ),
                    value = textValue,
                    onValueChange = {
                        val oldValue = textValue.text
                        textValue = it
                        onSearchTextChange?.invoke(oldValue, it.text)
                    },
                    keyboardActions = KeyboardActions(
                        onSearch = {
                            onKeyboardSearch?.invoke(textValue.text)
                        }
                    ),
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Words,
                        imeAction = ImeAction.Search
                    )
                )

                // The clear button exists only while there is text. Clearing empties the text,
                // which removes the button and brings the placeholder back on the next
                // composition.
                if (textValue.text.isNotEmpty()) {
                    // One id drives both the semantics tag and the painter, so a lookup by
                    // painterResourceId finds the icon actually drawn.
                    val clearPainterResourceId = R.drawable.ic_clear_input
                    // Clearing goes through the same callback as typing. Clearing "car" reports
                    // ("car", ""), so listeners treat it like any other edit.
                    IconButton(
                        onClick = {
                            val oldValue = textValue.text
                            textValue = TextFieldValue("")
                            onSearchTextChange?.invoke(oldValue, "")
                        },
                        modifier = Modifier
                            .semantics { painterResourceId = clearPainterResourceId }
                            .padding(end = VolvoTheme.dimens.spacingM)
                            .align(Alignment.CenterEnd)
                            .size(VolvoTheme.dimens.iconSize)
                    ) {
                        Icon(
                            painter = painterResource(clearPainterResourceId),
                            contentDescription = null
                        )
                    }
                }
            }
        }
    }

    // Requests focus for the text field once it has been composed.
    LaunchedEffect(Unit) {
        // The Unit key never changes, so recomposition does not run this again and focus is not
        // taken back after the user moves it elsewhere.
        focusRequester.requestFocus()
    }
}
