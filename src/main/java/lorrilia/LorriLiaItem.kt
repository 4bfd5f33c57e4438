package lorrilia

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.feedback.spinner.SpinnerSize
import com.galrebex.torravan.utils.withAccessibility
import icon.Icon
import app.ui.loading.LoadingIndicator
import app.ui.text2.VolvoText as AppText
import theme.AppTheme

/**
 * A highlighted list item composable function, providing options for customization.
 * It allows actions to be executed when items are clicked or trailing icons are
 * clicked.
 *
 * If a loading indicator is not required, then leave [isLoading] as false and the trailing icon is always shown.
 *
 * If a loading indicator is required, then pass [isLoading] as true.
 * If the state of isLoading changes to true, then the trailing icon is removed and a loading indicator shown inside the parents bounds.
 *
 * @param modifier Modifier for styling and layout customization.
 *
 * @param title Headline of the list item that is highlighted and larger.
 *
 * @param subtitle Sub-headline of the list item.
 *
 * @param infoLine Optional information line displayed with a leading icon.
 *
 * @param secondaryInfoLine Optional second information line displayed with a leading icon.
 *
 * @param trailingIcon Icon to be displayed at the end of the list item. Clicking on this icon will call [onTrailingIconClick]
 *
 * @param onTrailingIconClick Action to be executed when [trailingIcon] is clicked.
 *
 * @param trailingIconContentDescription Accessibility label associated with the icon for visually impaired users,
 * providing a description of the icon when specified.
 *
 * @param showDivider Boolean value denoting if a horizontal divider is shown at the bottom of the list item.
 *
 * @param isLoading Boolean value denoting if a loading indicator is shown instead of [trailingIcon].
 *
 * @param onClick Action to be executed when the list item is clicked.
 *
 */
@Composable
fun LorriLiaItem(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String? = null,
    infoLine: InfoLine? = null,
    secondaryInfoLine: InfoLine? = null,
    trailingIcon: ImageVector,
    onTrailingIconClick: () -> Unit = {},
    trailingIconContentDescription: String? = null,
    showDivider: Boolean = true,
    isLoading: Boolean = false,
    onClick: () -> Unit = {}
) {
    // The outer Column holds only the clickable row and the divider, so the divider sits outside
    // the click area and the item padding. The caller's modifier is applied to the inner Row, not
    // here.
    Column {
        // The click handler is applied before the padding, so the padded area is clickable too.
        // The width fill comes last, so the padding lies inside the full width.
        Row(
            modifier = modifier
                .clickable { onClick() }
                .padding(
                    vertical = AppTheme.dimensions.regular,
                    horizontal = AppTheme.dimensions.regular
                )
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A weight of 1f gives the text column all the width left after the trailing icon or
            // spinner is measured. Long text then wraps instead of pushing the trailing element
            // out of view.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(2.dp)
            ) {
                AppText(
                    text = title,
                    color = AppTheme.colors.text.primary
                )
                if (subtitle != null) {
                    AppText(
                        text = subtitle,
                        color = AppTheme.colors.text.secondary,
                        style = AppTheme.typography.caption
                    )
                }
                // This Row is added even when both info lines are null, so it still takes a place
                // in the 2.dp spaced column.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    infoLine
                        ?.run {
                            // The end padding separates the first line from the second. If only
                            // the secondary line is set, it starts flush with no leading gap.
                            InfoLineComponent(
                                text = text,
                                icon = icon,
                                modifier = Modifier.padding(end = AppTheme.dimensions.regular)
                            )
                        }
                    secondaryInfoLine
                        ?.run {
                            InfoLineComponent(
                                text = text,
                                icon = icon
                            )
                        }
                }
            }
            // While loading, the spinner replaces the button, so onTrailingIconClick cannot be
            // called until isLoading is false again.
            if (isLoading)
                LoadingIndicator(
                    modifier = Modifier.padding(horizontal = AppTheme.dimensions.regular),
                    size = SpinnerSize.Small
                )
            else {
                IconButton(
                    onTrailingIconClick,
                    modifier = Modifier.withAccessibility(role = Role.Button)
                ) {
                    Icon(
                        modifier = Modifier.size(AppTheme.dimensions.iconSize),
                        imageVector = trailingIcon,
                        contentDescription = trailingIconContentDescription
                    )
                }
            }
        }

        // The divider spans the whole width because it is outside the padded Row.
        if (showDivider)
            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = AppTheme.colors.border.divider
            )
    }
}

@Composable
fun InfoLineComponent(
    modifier: Modifier = Modifier,
    text: String,
    icon: ImageVector
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This icon is sized with the regular dimension, not iconSize, so it can differ from the
        // trailing icon.
        Icon(
            modifier = Modifier.size(AppTheme.dimensions.regular),
            imageVector = icon
        )
        AppText(
            modifier = Modifier.padding(start = AppTheme.dimensions.iconSpacing),
            text = text,
            style = AppTheme.typography.caption
        )
    }
}
