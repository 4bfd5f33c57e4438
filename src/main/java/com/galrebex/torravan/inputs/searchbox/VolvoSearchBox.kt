/*
 * Renders a rounded search field: a leading icon and a single-line input share a weighted inner
 * row, with an optional text or icon accessory after it and an optional divider at the bottom of
 * the outer box. The text is hoisted, so the field shows the caller's text and reports edits,
 * clears and search submissions only through the callbacks. The only state it keeps is its own
 * focus flag. When it first enters composition, a one-time effect either focuses the field or
 * clears focus, depending on requestFocus.
 */
package com.galrebex.torravan.inputs.searchbox

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import com.galrebex.torravan.inputs.input.VolvoBasicInputField
import com.galrebex.torravan.utils.IconData
import com.galrebex.torravan.utils.applySemantics
import divider.DividerStyle
import divider.Divider as divider
import icon.Icon
import iconset.IconSet
import androidx.compose.foundation.shape.RoundedCornerShape as roundedShape
import app.theme.DlsTheme
import app.ui.text2.VolvoText as volvoText
import androidx.compose.ui.unit.dp

/**
 * A search input component with optional accessory and keyboard search support.
 *
 * @param text The current text value of the search field.
 * @param onValueChange Callback triggered when the text value changes.
 * @param modifier Optional modifier for layout and sizing.
 * @param isHighlighted Whether the search box should be highlighted.
 * @param showDivider Whether to show a bottom divider when highlighted.
 * @param isEditable Whether the input is editable or read-only.
 * @param placeholder Placeholder text to show when the field is empty.
 * @param onSearch Callback triggered when the keyboard "Search" action is performed.
 * @param requestFocus Whether to automatically focus this field when composed; otherwise focus is cleared.
 * @param icon The leading icon to display, default is a search icon.
 * @param onIconClick Optional callback for when the leading icon is clicked.
 * @param accessory Optional accessory content, such as a text link or an icon.
 * @see SearchBoxAccessory
 */
@Composable
fun VolvoSearchBox(
    modifier: Modifier = Modifier,
    text: String,
    isHighlighted: Boolean = false,
    showDivider: Boolean = false,
    isEditable: Boolean = true,
    placeholder: String = "",
    onValueChange: ((value: String) -> Unit)? = null,
    onSearch: ((value: String) -> Unit)? = null,
    requestFocus: Boolean = true,
    icon: IconData = IconData(
        rememberVectorPainter(IconSet.search16),
    ),
    onIconClick: (() -> Unit)? = null,
    accessory: SearchBoxAccessory? = null
) {
    // Kept with rememberSaveable, so it survives configuration changes. It is set only by
    // onFocusChanged on the input field and passed back as isFocused, so the field can style its
    // focused look.
    val focusedState = rememberSaveable { mutableStateOf(false) }
    // The requester is attached to the input field by the focusRequester modifier below. The
    // effect runs after composition, so the attachment is in place before requestFocus is called.
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current

    // Keyed on Unit, so this runs once on entering composition; later changes to requestFocus
    // neither refocus nor clear focus. With requestFocus false, clearFocus drops focus from
    // whatever holds it through the focus manager, not only from this field.
    LaunchedEffect(Unit) {
        if (requestFocus) {
            focusRequester.requestFocus()
        } else {
            focusManager.clearFocus()
        }
    }

    Box(modifier = modifier) {
        Row(
            Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // weight(1f) gives the bordered field all the width left after the accessory is
            // measured. Background and border use the same corner radius, so the fill stays inside
            // the outline. Padding comes after the border, so it indents only the content.
            Row(
                Modifier
                    .weight(1f)
                    .background(
                        color = if (isHighlighted) {
                            // Highlighting changes only the fill colour; the border colour is the
                            // same in both states.
                            DlsTheme.colors.background.highlighted
                        } else {
                            Color.LightGray
                        },
                        shape = roundedShape(
                            DlsTheme.spacing.cornerRadius,
                        )
                    )
                    .border(
                        width = 1.dp,
                        color = DlsTheme.colors.border.primary,
                        shape = roundedShape(
                            DlsTheme.spacing.cornerRadius,
                        )
                    )
                    .padding(start = DlsTheme.spacing.gap),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The leading icon gets a click handler only when onIconClick is given. Otherwise
                // the plain Modifier adds nothing, so the icon has no click handling.
                Icon(
                    modifier = Modifier.then(
                        if (onIconClick != null) {
                            Modifier.clickable {
                                onIconClick()
                            }
                        } else {
                            Modifier
                        }
                    ),
                    iconData = icon,
                    color = DlsTheme.colors.content.icon
                )

                // The weight lets the input take the rest of the inner row after the icon. The
                // Search IME action passes the caller's current text to onSearch and then clears
                // focus. Read-only and disabled both follow isEditable, so a non-editable box
                // cannot be focused for typing.
                VolvoBasicInputField(
                    modifier = Modifier
                        .weight(1f)
                        .onFocusChanged {
                            focusedState.value = it.isFocused
                        }.focusRequester(focusRequester),
                    isFocused = focusedState.value,
                    text = text,
                    singleLine = true,
                    onValueChanged = { value: String ->
                        if (onValueChange != null) {
                            // Edits are only forwarded. If onValueChange is null they are dropped,
                            // and the field keeps showing the caller's unchanged text.
                            onValueChange(value)
                        }
                    },
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Words,
                        imeAction = ImeAction.Search
                    ),
                    keyboardActions = KeyboardActions(
                        onSearch = {
                            onSearch?.let { it(text) }
                            focusManager.clearFocus()
                        }
                    ),
                    readOnly = !isEditable,
                    enabled = isEditable,
                    placeholder = placeholder,
                    isError = false,
                    clearable = true,
                    onClearClick = {
                        if (onValueChange != null) {
                            // Clearing reuses onValueChange with an empty string. The field
                            // empties only when the caller feeds that value back as text; with no
                            // callback, the clear button has no effect.
                            onValueChange("")
                        }
                    }
                )
            }

            // A null accessory falls into the else branch, and nothing is drawn after the field.
            when (accessory) {
                is SearchBoxAccessory.Text -> {
                    volvoText(
                        modifier = Modifier
                            .padding(start = DlsTheme.spacing.gap)
                            .clickable {
                                // onClick is nullable. With null, the text still takes clicks, but
                                // tapping does nothing.
                                accessory.onClick?.invoke()
                            }
                            .applySemantics(
                                mergeDescendants = true,
                                role = Role.Button,
                            ) {
                                // Descendants are merged under a button role, and the description
                                // repeats the visible text, so assistive tools announce the
                                // accessory as one button named by its text.
                                contentDescription = accessory.text
                            },
                        text = accessory.text,
                        color = DlsTheme.colors.content.primary,
                    )
                }
                is SearchBoxAccessory.Icon -> {
                    // The icon accessory has no click handler. It is padded from the field, sized
                    // to the theme icon size, tinted with accessory.tint, and its semantics are
                    // merged into one node.
                    Icon(
                        modifier = Modifier
                            .padding(start = DlsTheme.spacing.gap)
                            .size(size = DlsTheme.spacing.iconSize)
                            .applySemantics(
                                mergeDescendants = true,
                            ),
                        imageVector = accessory.imageVector,
                        tint = accessory.tint
                    )
                }
                else -> Unit
            }
        }

        // The divider appears only when both showDivider and isHighlighted are true. As a Box
        // child aligned bottom-centre, it overlaps the bottom of the row instead of adding height
        // below it.
        if (showDivider) {
            if (isHighlighted) {
                divider(
                    modifier = Modifier.align(alignment = Alignment.BottomCenter),
                    style = DividerStyle.Default
                )
            }
        }
    }
}
