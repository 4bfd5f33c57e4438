/*
 * A dropdown picker that shows the current selection in a bordered field with a chevron and, when
 * the field is tapped, opens a menu listing every string in the list. ItemDropDownSelector owns
 * the open/closed flag and passes its value and an opening lambda down to SelectorField. Choosing
 * an entry reports its index and text through onSelect, then closes the menu. SelectorField
 * separately tracks its own focus, and animatedBorderColor turns that into an animated border
 * color.
 */
package privorio.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.animation.animateColorAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.text2.VolvoText as AppText
import divider.Divider
import androidx.compose.foundation.shape.RoundedCornerShape
import app.icons.ChevronDown24
import app.icons.ChevronUp24
import iconset.IconSet
import theme.AppTheme

@Composable
fun ItemDropDownSelector(
    modifier: Modifier,
    enabled: Boolean = true,
    list: List<String>,
    selectedItem: String,
    onSelect: (index: Int, selectedItem: String) -> Unit,
) {
    // Held with remember rather than rememberSaveable, so the menu comes back closed if the
    // composition is recreated, whereas the field's focus flag survives recreation.
    val menuExpanded = androidx.compose.runtime.remember { mutableStateOf(false) }

    Box(modifier = modifier) {
        // The field can only open the menu. Closing happens through the menu's dismiss callback or
        // an item click. Reading menuExpanded.value here recomposes the field whenever the flag
        // changes, which flips the chevron.
        SelectorField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AppTheme.spacing.medium),
            text = selectedItem,
            enabled = enabled,
            expanded = menuExpanded.value,
            onClick = { menuExpanded.value = true },
        )
        // The menu is placed relative to the enclosing Box, so it drops down under the field.
        // Tapping outside it calls onDismissRequest.
        DropdownMenu(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AppTheme.spacing.medium)
                .background(AppTheme.colors.surface.background),
            expanded = menuExpanded.value,
            onDismissRequest = { menuExpanded.value = false },
        ) {
            // Items are identified by position, so repeated strings are told apart only by index.
            // An empty list opens an empty menu. In each click, onSelect runs before the menu
            // collapses.
            list.forEachIndexed { index, item ->
                DropdownMenuItem(
                    onClick = {
                        onSelect(index, item)
                        menuExpanded.value = false
                    },
                    modifier = Modifier.padding(horizontal = AppTheme.spacing.medium),
                ) {
                    AppText(text = item)
                }
                // Dividers go only between items. With 3 items, dividers follow indices 0 and 1
                // but not 2, because 2 < 2 is false.
                if (index < list.size - 1) {
                    Divider(modifier = Modifier.padding(horizontal = AppTheme.spacing.small))
                }
            }
        }
    }
}

private fun setFieldActive(
    state: androidx.compose.runtime.MutableState<Boolean>,
    active: Boolean,
) {
    state.value = active
}

/**
 * Copies the current isFocused value into the flag, so losing focus resets it to false.
 */
private fun onFocusChanged(
    state: MutableState<Boolean>,
    focusState: androidx.compose.ui.focus.FocusState,
) {
    setFieldActive(state, focusState.isFocused)
}

@Composable
private fun SelectorField(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean,
    expanded: Boolean = false,
    onClick: () -> Unit = {},
) {
    Column(
        modifier = modifier
            .background(
                color = AppTheme.colors.surface.background,
                shape = RoundedCornerShape(AppTheme.shapes.cornerRadius),
            )
            .fillMaxWidth(),
    ) {
        // Starts false and is saved across recreation. Only focus changes reported below ever
        // update it.
        val fieldActive = androidx.compose.runtime.saveable.rememberSaveable { mutableStateOf(false) }
        // The border color follows the focus state of the field.
        val borderColor by animatedBorderColor(fieldActive.value)
        // When disabled, alpha dims the border and content to 30% and clickable ignores taps. The
        // onFocusChanged callback reports focus changes from the focusable behaviour that
        // clickable adds later in the chain.
        Box(
            modifier = Modifier
                .defaultMinSize(
                    minWidth = TextFieldDefaults.MinWidth,
                    minHeight = TextFieldDefaults.MinHeight,
                )
                .fillMaxWidth()
                .border(
                    width = 1.dp,
                    color = borderColor,
                    shape = RoundedCornerShape(AppTheme.shapes.cornerRadius),
                )
                .onFocusChanged { focusState ->
                    onFocusChanged(fieldActive, focusState)
                }
                .alpha(if (enabled) 1f else 0.3f)
                .clickable(enabled = enabled) { onClick() },
            contentAlignment = Alignment.CenterStart,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(AppTheme.spacing.small),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The weight takes all width the icon leaves free, keeping the chevron at the end
                // even with long text.
                AppText(
                    modifier = Modifier.weight(1f),
                    text = text,
                    style = AppTheme.typography.body,
                    color = AppTheme.colors.onSurface,
                )
                // The chevron points up while the menu is open. The description strings announce
                // the same state.
                Icon(
                    imageVector = if (expanded) IconSet.ChevronUp24 else IconSet.ChevronDown24,
                    contentDescription = if (expanded) "expanded" else "collapsed",
                    tint = AppTheme.colors.textSecondary,
                )
            }
        }
    }
}

/**
 * Focused fields target the brand color and unfocused ones the outline color. animateColorAsState
 * fades between them whenever the target changes, and the returned State is read through
 * delegation by the caller.
 */
@Composable
private fun animatedBorderColor(active: Boolean): State<Color> {
    val targetColor = if (active) {
        AppTheme.colors.brand.primary
    } else {
        AppTheme.colors.outline.primary
    }
    return animateColorAsState(
        targetValue = targetColor,
        label = "border",
    )
}
