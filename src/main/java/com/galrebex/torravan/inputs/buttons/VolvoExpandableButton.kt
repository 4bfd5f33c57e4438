/*
 * Draws a row holding a wide primary button and a narrow expand button, with a dropdown of
 * secondary actions attached to the row. VolvoExpandableButton owns the only state: the row's
 * placed size, which sets the dropdown width, and an expanded flag. Tapping the expand button
 * calls onExpandClick and then opens the menu. Dismissing the menu or picking an item closes it.
 * The expand button's arrow icon and colours follow the same flag, and the preview shows the
 * button in light theme with three secondary actions.
 */
package com.galrebex.torravan.inputs.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.toSize

import com.galrebex.torravan.icons.VolvoIcons
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsArrowDown
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsArrowUp
import com.galrebex.torravan.theme.DlsTheme
import com.galrebex.torravan.theme.VolvoColorScheme
import com.galrebex.torravan.theme.VolvoTheme
import com.galrebex.torravan.volvoicon.VolvoIcon

/**
 * Button with an always visible primary action and a dropdown of secondary actions.
 *
 * @param modifier The modifier to be applied to the button
 * @param primaryAction The primary action button that will be always visible
 * @param secondaryActions A [List] containing all [ExpandableAction] actions that will be set in the dropdown
 * @param enabled Controls the enabled state of the button
 * @param onExpandClick Callback to be invoked when the expand button is clicked
 */
@Composable
fun VolvoExpandableButton(
    modifier: Modifier = Modifier,
    primaryAction: ExpandableAction,
    secondaryActions: List<ExpandableAction>,
    enabled: Boolean = true,
    onExpandClick: () -> Unit = {},
) {
    // The size is in pixels and is converted to dp in ActionListView. It stays Size.Zero until the
    // row is first placed. The menu only opens after a click, so by then onPlaced has already
    // stored a real size.
    var menuSize by remember { mutableStateOf(Size.Zero) }
    // Only the expand button sets this to true. It goes back to false only through onDismiss,
    // which runs on an outside dismiss request or when an item is picked.
    var expanded by remember { mutableStateOf(false) }

    // IntrinsicSize.Max gives the row a single height taken from its tallest child, so the expand
    // button's fillMaxHeight matches the primary button. Because onPlaced comes after padding in
    // the chain, the stored width leaves out the horizontal actionListOffset.
    Row(
        modifier = modifier
            .padding(
                horizontal = VolvoTheme.dimensions.actionListOffset,
                vertical = VolvoTheme.dimensions.actionListOffset,
            )
            .height(IntrinsicSize.Max)
            // The measured width is reused as the width of the dropdown menu
            .onPlaced { menuSize = it.size.toSize() },
    ) {
        // The dropdown is drawn in a popup, so it does not take up width among the row's buttons.
        ActionListView(
            menuSize = menuSize,
            expanded = expanded,
            listActions = secondaryActions,
            onDismiss = { expanded = false },
        )
        // weight(1f) gives the primary button all the width left over after the fixed-width expand
        // button. The action's testTag also serves as its content description.
        MainButtonView(
            modifier = Modifier.testTag(primaryAction.testTag).weight(1f),
            text = primaryAction.text,
            enabled = enabled,
            onClick = primaryAction.onClick,
            contentDescription = primaryAction.testTag,
        )
        // onExpandClick runs before the flag changes. A second tap while the menu is open sets
        // true again, so this button only opens the menu and never closes it.
        ExpandButtonView(
            enabled = enabled,
            expanded = expanded,
            onClick = {
                onExpandClick()
                expanded = true
            },
        )
    }
}

/**
 * Builds the dropdown from the secondary actions, sized to the row width measured by
 * VolvoExpandableButton.
 */
@Composable
private fun ActionListView(
    menuSize: Size,
    expanded: Boolean,
    listActions: List<ExpandableAction>,
    onDismiss: () -> Unit,
) {
    // The pixel width is turned into dp with the current density. For example, 1080 px at density
    // 3 gives 360 dp. The offset places the menu inset below its anchor with no horizontal shift.
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismiss,
        modifier = Modifier
            .requiredWidth(with(LocalDensity.current) { menuSize.width.toDp() })
            .background(VolvoTheme.colorScheme.background.elevated)
            .testTag("actionList"),
        offset = DpOffset(
            VolvoTheme.dimensions.space00,
            VolvoTheme.dimensions.inset,
        ),
    ) {
        // A divider follows every item except the last. With three actions, indexes 0 and 1 get
        // dividers and index 2 does not. An empty list shows no items. Each click closes the menu
        // first and then runs the action.
        listActions.forEachIndexed { index, item ->
            DropDownActionItem(
                text = item.text,
                divider = index < listActions.size - 1,
                testTagString = item.testTag,
                onClick = { onDismiss(); item.onClick() },
            )
        }
    }
}

/**
 * One centred menu entry, optionally followed by a divider. The divider defaults to shown.
 */
@Composable
private fun DropDownActionItem(
    text: String,
    divider: Boolean = true,
    testTagString: String,
    onClick: () -> Unit,
) {
    DropdownMenuItem(
        onClick = onClick,
        modifier = Modifier.semantics {
            // The same string serves as both the accessibility label and the test tag.
            contentDescription = testTagString
            testTag = testTagString
        },
        contentPadding = PaddingValues(VolvoTheme.dimensions.inset),
    ) {
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            color = VolvoTheme.colorScheme.actionPrimary.default,
            textAlign = TextAlign.Center,
            style = VolvoTheme.typography.body,
        )
    }
    // The divider is inset horizontally so it lines up with the item's content padding.
    if (divider) {
        Divider(
            modifier = Modifier
                .padding(horizontal = VolvoTheme.dimensions.inset)
                .fillMaxWidth()
                .semantics { contentDescription = "Divider" },
            color = VolvoTheme.colorScheme.border.divider,
        )
    }
}

/**
 * Forwards the primary action's text, label, enabled state and click handler to VolvoButton.
 */
@Composable
private fun MainButtonView(
    modifier: Modifier,
    text: String,
    enabled: Boolean,
    onClick: () -> Unit,
    contentDescription: String,
) {
    VolvoButton(
        modifier = modifier,
        text = text,
        contentDescription = contentDescription,
        enabled = enabled,
        onClick = { onClick() },
    )
}

/**
 * A fixed-width square-ish button that stretches to the row height. Both default and pressed
 * elevation are space00, so it stays flat when tapped.
 */
@Composable
private fun ExpandButtonView(
    enabled: Boolean,
    expanded: Boolean,
    onClick: () -> Unit,
) {
    Button(
        onClick = onClick,
        modifier = Modifier
            .semantics {
                contentDescription = "button_expandable_expand"
                testTag = "button_expandable_expand"
            }
            .padding(start = VolvoTheme.dimensions.space04)
            .fillMaxHeight()
            .requiredWidth(VolvoTheme.dimensions.buttonSmallSize),
        enabled = enabled,
        contentPadding = PaddingValues(VolvoTheme.dimensions.insetHalf),
        elevation = ButtonDefaults.elevation(
            defaultElevation = VolvoTheme.dimensions.space00,
            pressedElevation = VolvoTheme.dimensions.space00,
        ),
        colors = iconButtonColors(expanded),
    ) {
        // The icon and the button's content colour both follow expanded, so the tint matches
        // contentColor in iconButtonColors.
        ArrowIcon(expanded)
    }
}

@Composable
private fun ArrowIcon(expanded: Boolean) {
    // While open, a down arrow tinted onDefault is shown. While closed, an up arrow tinted with
    // the main content colour is shown.
    if (expanded) {
        VolvoIcon(
            icon = VolvoIcons.Icon24ListIconsArrowDown,
            contentDescription = "expanded",
            tint = VolvoTheme.colorScheme.actionPrimary.onDefault,
        )
    } else {
        VolvoIcon(
            icon = VolvoIcons.Icon24ListIconsArrowUp,
            contentDescription = "collapsed",
            tint = VolvoTheme.colorScheme.content.main,
        )
    }
}

/**
 * Enabled colours switch with expanded. Disabled colours ignore expanded and use 30% alpha
 * versions of the primary background and main content colours.
 */
@Composable
private fun iconButtonColors(expanded: Boolean): ButtonColors {
    return ButtonDefaults.buttonColors(
        backgroundColor = VolvoTheme.colorScheme.iconButtonBackgroundColor(expanded),
        contentColor = if (expanded) {
            VolvoTheme.colorScheme.actionPrimary.onDefault
        } else {
            VolvoTheme.colorScheme.content.main
        },
        disabledBackgroundColor = VolvoTheme.colorScheme.primaryButtonDisabledBackgroundColor,
        disabledContentColor = VolvoTheme.colorScheme.primaryButtonDisabledTextColor,
    )
}

/**
 * Returns the elevated background while the menu is open and the primary background while it is
 * closed, both read from VolvoTheme.colorScheme.
 */
@Composable
private fun VolvoColorScheme.iconButtonBackgroundColor(expanded: Boolean): Color {
    return if (expanded) {
        VolvoTheme.colorScheme.background.elevated
    } else {
        VolvoTheme.colorScheme.background.primary
    }
}

/**
 * The primary background at 0.3 alpha, used for the expand button when disabled.
 */
private val VolvoColorScheme.primaryButtonDisabledBackgroundColor
    @Composable
    get() = VolvoTheme.colorScheme.background.primary.copy(alpha = 0.3f)

/**
 * The receiver's main content colour at 0.3 alpha, used for the disabled arrow.
 */
private val VolvoColorScheme.primaryButtonDisabledTextColor
    @Composable
    get() = content.main.copy(alpha = 0.3f)

/**
 * The opt-in is required because testTagsAsResourceId is experimental. That flag exposes the test
 * tags set inside this tree as resource ids for UI tests.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Preview
@Composable
fun Preview() {
    DlsTheme(darkTheme = false) {
        VolvoExpandableButton(
            Modifier.semantics { testTagsAsResourceId = true },
            primaryAction = ExpandableAction(text = "No Button action", testTag = "primary_button", onClick = {}),
            secondaryActions = listOf(
                ExpandableAction(text = "Delete", testTag = "secondary_button_delete", onClick = {}),
                ExpandableAction(text = "Edit", testTag = "secondary_button_edit", onClick = {}),
                ExpandableAction(text = "Share", testTag = "secondary_button_share", onClick = {}),
            ),
        )
    }
}
