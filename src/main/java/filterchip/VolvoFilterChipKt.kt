/*
 * Draws a rounded, pill-shaped filter chip that shows one option from a list and, when there is
 * more than one option, opens a dropdown menu to pick another. The chip shows the first non-empty
 * choice of `selectedOption` or the first list entry, and it keeps that choice in remembered
 * state. Tapping the chip reports the shown option through `onOptionSelected` and expands the
 * menu. Picking a menu row closes the menu, stores the row as the shown option and reports it.
 * Pixel widths measured during layout are written into int states through the small helpers, and
 * the text's width feeds back into the chip's minimum width.
 */
package filterchip

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.datadisplay.chip.FilterChipType
import com.galrebex.torravan.inputs.selectionindicator.SelectionIndicatorSize
import androidx.compose.ui.semantics.clearAndSetSemantics
import com.galrebex.torravan.utils.withTestTag
import app.theme.DlsTheme
import app.ui.text2.VolvoText as volvoText
import icon.Icon
import selectionindicator.SelectionIndicator
import divider.VolvoDivider as Divider
import kotlin.math.roundToInt

// Helper to set Int state
private fun setWidthPx(widthPx: MutableIntState, value: Int) {
    // The write goes through the snapshot state, so any composable that read `intValue`
    // recomposes.
    widthPx.intValue = value
}

/**
 * Reading `intValue` during composition subscribes the caller to later writes.
 */
private fun getWidthPx(widthPx: MutableIntState): Int = widthPx.intValue

// Helper to set Boolean state
private fun setMenuExpanded(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

// Helper to set String state
private fun setSelectedOptionState(state: MutableState<String>, value: String) {
    state.value = value
}

/**
 * The pressed colour is used only while the chip's interaction source reports a press; otherwise
 * the secondary background is used.
 */
@Composable
private fun getBackgroundColor(isPressed: Boolean): Color =
    if (isPressed) DlsTheme.colors.interaction.pressed else DlsTheme.colors.background.secondary

@Composable
fun DropDownFilterItem(
    label: String,
    onClick: () -> Unit,
    showDivider: Boolean = true,
) {
    // The caller's `onClick` runs unchanged, so closing the menu and storing the choice are the
    // caller's job.
    DropdownMenuItem(
        text = {
            volvoText(
                text = label,
                color = DlsTheme.colors.muted.on,
            )
        },
        onClick = onClick,
        modifier = Modifier.withTestTag("menuItem"),
    )
    // Callers pass false for the last row, so no divider is drawn after the final option.
    if (showDivider) {
        Divider(
            modifier = Modifier
                .padding(horizontal = DlsTheme.spacing.l)
                .fillMaxWidth()
                .withTestTag("Divider")
        )
    }
}

@Composable
fun VolvoFilterChip(
    modifier: Modifier = Modifier,
    filterOptions: List<String>,
    selectedOption: String? = null,
    type: FilterChipType = FilterChipType.DEFAULT,
    onOptionSelected: (String) -> Unit = { },
) {
    // Only the chip's `clickable` modifier uses this source, so the press state, the scale and the
    // pressed colour follow taps handled there.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // A pressed chip animates down to 95% of its size and returns to full size on release.
    val scale by animateFloatAsState(if (isPressed) 0.95f else 1f)

    // Receives the chip row's laid-out pixel width on every layout pass.
    val chipWidth = remember { mutableIntStateOf(0) }
    // This holds the text's pixel width, rewritten on every layout of the text, and it sets the
    // chip's minimum width.
    val optionWidth = remember { mutableIntStateOf(0) }

    // Don't render if there are no options
    if (filterOptions.isEmpty()) return

    Row {
        val menuExpanded = remember { mutableStateOf(false) }
        // With no keys, `remember` keeps the first value, so a later change to `selectedOption`
        // does not replace the shown option. For example, options ["All","New"] with
        // `selectedOption` null or "" start on "All".
        val selectedOptionState = remember {
            mutableStateOf(
                selectedOption.takeIf { it?.isNotEmpty() == true } ?: filterOptions.first(),
            )
        }

        // This is true only for the SELECTED type when the shown option differs from
        // `selectedOption`. For example, with `selectedOption` "All", picking "New" makes it true.
        // With `selectedOption` null, any shown string differs, so it is true from the start.
        val selected = (type == FilterChipType.SELECTED &&
            selectedOptionState.value != selectedOption)

        // The chip's minimum width is half the measured text width, read as dp: text measured at
        // 200 px gives a 100 dp minimum. optionWidth starts at 0, so the first layout uses a 0 dp
        // minimum until the text has been measured.
        Row(
            modifier = modifier
                .selectable(
                    selected = selected,
                    onClick = {
                        onOptionSelected(selectedOptionState.value)
                        if (filterOptions.size > 1) setMenuExpanded(menuExpanded, true)
                    },
                )
                .scale(scale)
                .background(
                    color = getBackgroundColor(isPressed),
                    shape = RoundedCornerShape(50),
                ).padding(
                    horizontal = DlsTheme.spacing.m,
                )
                .defaultMinSize(minHeight = DlsTheme.spacing.chipMinHeight)
                .widthIn(min = (getWidthPx(optionWidth) * 0.5f).roundToInt().dp)
                .onGloballyPositioned { layoutCoordinates ->
                    setWidthPx(chipWidth, layoutCoordinates.size.width)
                }
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                ) {
                    // The value is read at tap time, so the callback gets the option currently
                    // shown, not a later menu pick.
                    onOptionSelected(selectedOptionState.value)
                    // A single-option chip never opens the menu, and the arrow icon is also hidden
                    // in that case.
                    if (filterOptions.size > 1) {
                        setMenuExpanded(menuExpanded, true)
                    }
                },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The indicator comes before the text, so showing it shifts the text to the right.
            if (selected) {
                SelectionIndicator(
                    modifier = Modifier
                        .padding(end = DlsTheme.spacing.xs)
                        .withTestTag("selected"),
                    size = SelectionIndicatorSize.Small,
                )
            }

            // Each new option text is measured again, so the chip's minimum width follows
            // whichever option is shown.
            volvoText(
                modifier = Modifier.onGloballyPositioned { coordinates ->
                    setOptionWidthPx(optionWidth, coordinates.size.width)
                },
                text = selectedOptionState.value,
                color = DlsTheme.colors.muted.on,
                style = DlsTheme.typography.body,
            )

            // The arrow points up while the menu is open and down while it is closed. Its
            // semantics are cleared so accessibility services skip it.
            if (filterOptions.size > 1) {
                Icon(
                    imageVector = if (menuExpanded.value) {
                        Icons.Default.KeyboardArrowUp
                    } else {
                        Icons.Default.KeyboardArrowDown
                    },
                    modifier = Modifier.clearAndSetSemantics { },
                    tint = DlsTheme.colors.muted.onSecondary,
                )
            }
        }

        // Placing the menu inside the outer Row next to the chip makes the popup position itself
        // relative to that Row. Dismissing the menu only closes it and does not change the
        // selection or call the callback.
        DropdownMenu(
            expanded = menuExpanded.value,
            onDismissRequest = {
                setMenuExpanded(menuExpanded, false)
            },
            modifier = Modifier
                .background(DlsTheme.colors.background.secondary)
                .padding(horizontal = DlsTheme.spacing.m),
        ) {
            // For three options, dividers follow rows 0 and 1 but not row 2. The order inside
            // `onClick` is close, store, then report.
            filterOptions.forEachIndexed { index, option ->
                DropDownFilterItem(
                    label = option,
                    onClick = {
                        setMenuExpanded(menuExpanded, false)
                        setSelectedOptionState(selectedOptionState, option)
                        onOptionSelected(option)
                    },
                    showDivider = index < filterOptions.size - 1,
                )
            }
        }
    }
}

// Helper to set Int state
private fun setOptionWidthPx(optionWidth: MutableIntState, value: Int) {
    // This is called from the text's layout callback with its width in pixels. The chip's
    // `widthIn` reads the value, so each change recomposes the chip.
    optionWidth.intValue = value
}
