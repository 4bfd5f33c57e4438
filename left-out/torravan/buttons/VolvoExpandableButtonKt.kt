/*
 * Draws a split button: a main button that runs the primary action and a narrow arrow button that
 * opens a dropdown of secondary actions, laid out side by side in one row. VolvoExpandableButton
 * owns the two pieces of shared state, the measured row size and the expanded flag, and passes
 * them down to the private views. The arrow button sets expanded to true, and the dropdown sets it
 * back to false on dismiss or after an item click. The secondary actions are also attached to the
 * main button as custom accessibility actions, so they can be run without opening the menu.
 */
package torravan.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.z
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.toSize
import app.icons.ChevronDown24
import app.icons.ChevronUp24
import iconset.IconSet
import app.theme.ColorAlpha
import app.theme.DlsColors
import app.theme.DlsTheme
import app.ui.divider.DividerWithLARGESpacing
import app.ui.icon.Icon
import app.ui.text2.VolvoText as volvoText
import com.galrebex.torravan.utils.applySemantics
import com.galrebex.torravan.utils.testTagAsResourceIfNotNull

@Composable
public fun VolvoExpandableButton(
    modifier: Modifier = Modifier,
    primaryAction: ActionItem,
    secondaryActions: List<ActionItem>,
    enabled: Boolean = true,
    onExpand: () -> Unit = {},
) {
    // Starts at Size.Zero, so on the first composition the menu width is 0dp until layout reports
    // a real size; each new size triggers recomposition.
    var parentSize by remember { mutableStateOf(Size.Zero) }
    // Only the expand button sets this to true; dismissing the menu or clicking an item that
    // closes the view sets it back to false.
    var expanded by remember { mutableStateOf(false) }

    // IntrinsicSize.Max makes the row as tall as its tallest child, so the expand button's
    // fillMaxHeight matches the main button's height.
    Row(
        modifier = modifier
            .padding(horizontal = DlsTheme.spacing.s, vertical = DlsTheme.spacing.s)
            .height(IntrinsicSize.Max)
            .onGloballyPositioned {
                // Reported in pixels for the area inside the padding, because this modifier comes
                // after padding in the chain.
                parentSize = it.size.toSize()
            },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Actions List
        ActionListView(
            parentSize = parentSize,
            expanded = expanded,
            actions = secondaryActions,
            onItemClick = { expanded = false },
            onDismiss = { expanded = false },
        )

        // Main Action Button, exposing the secondary actions to accessibility services
        MainButtonView(
            modifier = Modifier
                .testTagAsResourceIfNotNull(primaryAction.testTag)
                .weight(1f)
                .applySemantics(customActions = customAccessibilityList(secondaryActions)),
            text = primaryAction.title,
            enabled = enabled,
            onClick = primaryAction.onClick,
            testTag = primaryAction.testTag,
        )

        // Expand Button
        ExpandButtonView(
            enabled = enabled,
            expanded = expanded,
            onClick = {
                onExpand.invoke()
                expanded = true
            },
        )
    }
}

@Composable
private fun MainButtonView(
    modifier: Modifier,
    text: String,
    enabled: Boolean,
    onClick: () -> Unit,
    testTag: String?,
) {
    // The weight(1f) in the caller's modifier lets this button take all the width the expand
    // button leaves over.
    VolvoButton(
        modifier = modifier,
        text = text,
        enabled = enabled,
        onClick = { onClick() },
        testTag = testTag,
    )
}

/**
 * The colours are keyed on expanded rather than enabled, so the background switches while the menu
 * is open; the real enabled flag only selects the disabled colours.
 */
@Composable
private fun ExpandButtonView(
    enabled: Boolean,
    expanded: Boolean,
    onClick: () -> Unit,
) {
    // Both elevations are zero, so the button stays flat when pressed; the width is fixed while
    // the height follows the row.
    Button(
        onClick = onClick,
        modifier = Modifier
            .testTagAsResourceIfNotNull("button_expandable_expand")
            .applySemantics { z() }
            .padding(start = DlsTheme.spacing.xxs)
            .fillMaxHeight()
            .width(DlsTheme.spacing.xl),
        enabled = enabled,
        colors = iconButtonColors(enabled = expanded),
        elevation = ButtonDefaults.elevation(
            defaultElevation = DlsTheme.spacing.none,
            pressedElevation = DlsTheme.spacing.none,
        ),
        contentPadding = PaddingValues(DlsTheme.spacing.xs),
    ) {
        ArrowIcon(expanded = expanded)
    }
}

@Composable
private fun ActionListView(
    parentSize: Size,
    expanded: Boolean,
    actions: List<ActionItem>,
    onItemClick: () -> Unit = {},
    onDismiss: () -> Unit,
) {
    // The row's pixel width becomes dp through the current density; for example, 720px at density
    // 2.0 gives a 360dp menu, and the negative y offset lifts the menu up by spacing m.
    DropdownMenu(
        modifier = Modifier
            .width(with(LocalDensity.current) { parentSize.width.toDp() })
            .background(DlsTheme.colors.global.tertiary)
            .testTagAsResourceIfNotNull("actionList"),
        expanded = expanded,
        onDismissRequest = onDismiss,
        offset = DpOffset(DlsTheme.spacing.none, -DlsTheme.spacing.m),
    ) {
        // With an empty list the menu renders no items. With three actions, dividers follow
        // indices 0 and 1 but not the last one.
        actions.forEachIndexed { index, it ->
            val hasDivider = index < actions.size - 1
            DropDownActionItem(
                title = it.title,
                hasDivider = hasDivider,
                testTag = it.testTag,
                onClick = {
                    it.onClick()
                    if (it.closeExpandedViewOnClick) {
                        onItemClick()
                    }
                },
            )
        }
    }
}

@Composable
private fun ArrowIcon(expanded: Boolean) {
    // The chevron points up while the menu is open and down while it is closed; each state has its
    // own test tag for UI tests.
    if (expanded) {
        // Hidden from accessibility so that only the enclosing button is announced.
        Icon(
            modifier = Modifier
                .testTagAsResourceIfNotNull("expanded")
                .applySemantics(hideFromAccessibility = true),
            imageVector = IconSet.ChevronUp24Icon,
            tint = DlsTheme.colors.foreground.emphasis,
        )
    } else {
        Icon(
            modifier = Modifier
                .testTagAsResourceIfNotNull("collapsed")
                .applySemantics(hideFromAccessibility = true),
            imageVector = IconSet.ChevronDown24Icon,
            tint = DlsTheme.colors.state.secondary,
        )
    }
}

@Composable
private fun DropDownActionItem(title: String, hasDivider: Boolean = true, testTag: String?, onClick: () -> Unit) {
    DropdownMenuItem(
        onClick = onClick,
        modifier = Modifier.testTagAsResourceIfNotNull(testTag),
        contentPadding = PaddingValues(DlsTheme.spacing.m),
    ) {
        volvoText(
            modifier = Modifier.fillMaxWidth(),
            text = title,
            style = DlsTheme.typography.body,
            color = DlsTheme.colors.foreground.primary,
            textAlign = TextAlign.Start,
        )
    }
    // hasDivider is false only for the last item, so no line is drawn below the final entry.
    if (hasDivider) {
        DividerWithLARGESpacing(
            modifier = Modifier
                .padding(horizontal = DlsTheme.spacing.m)
                .fillMaxWidth()
                .testTagAsResourceIfNotNull("Divider"),
        )
    }
}

/**
 * Each secondary action becomes an accessibility action labelled by its title. Returning true
 * reports it as handled, and the expanded state is left untouched.
 */
private fun customAccessibilityList(secondaryActions: List<ActionItem>): List<CustomAccessibilityAction> =
    secondaryActions.map { action ->
        CustomAccessibilityAction(action.title) {
            action.onClick()
            true
        }
    }

private val DlsColors.primaryButtonDisabledBackgroundColor
    /**
     * Disabled colours apply ColorAlpha.disabledAlpha to the base theme colour rather than using a
     * separate palette entry.
     */
    @Composable get() = ColorAlpha.disabledAlpha(DlsTheme.colors.background.primary)

private val DlsColors.primaryButtonDisabledTextColor
    @Composable get() = ColorAlpha.disabledAlpha(state.secondary)

@Composable
private fun DlsColors.iconButtonBackgroundColor(enabled: Boolean) = if (enabled) {
    DlsTheme.colors.global.secondary
} else {
    DlsTheme.colors.background.primary
}

/**
 * Bundles the arrow button's colours; the enabled argument is the expanded flag passed in by
 * ExpandButtonView.
 */
@Composable
private fun iconButtonColors(enabled: Boolean) = ButtonDefaults.buttonColors(
    backgroundColor = DlsTheme.colors.iconButtonBackgroundColor(enabled = enabled),
    disabledBackgroundColor = DlsTheme.colors.primaryButtonDisabledBackgroundColor,
    disabledContentColor = DlsTheme.colors.primaryButtonDisabledTextColor,
    contentColor = if (enabled) {
        DlsTheme.colors.foreground.emphasis
    } else {
        DlsTheme.colors.state.secondary
    },
)
