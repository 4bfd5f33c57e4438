/*
 * Renders one or two tappable list rows inside a single bordered frame with rounded corners. The
 * public composable picks the frame's top and bottom padding from whether the outer items carry
 * secondary text. It then passes each model to a private helper that chooses a one-row or two-row
 * list component. Only the first row draws a divider, and only when a second row follows it. The
 * previews cover one and two items, with and without secondary text, and with default or explicit
 * trailing colours.
 */
package com.galrebex.volvoappui.framedlistitems

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galrebex.volvoappui.R
import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.volvoappui.theme.VolvoTheme
import com.galrebex.torravan.datadisplay.list.TrailingListItemComponentType
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemOneRow
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemTwoRow

/**
 * Chooses the layout only by whether secondaryText is null. An empty string is still non-null, so
 * it takes the two-row branch with a blank second line. Both branches build the same Icon2
 * trailing content from the icon, text and colour.
 */
@Composable
private fun ListItem(
    primaryText: String,
    secondaryText: String?,
    trailingIcon: Painter,
    trailingText: String,
    trailingTextColor: Color,
    divider: Boolean,
    onClick: () -> Unit,
    contentDescription: String
) {
    if (secondaryText != null){
        VolvoSecondaryListItemTwoRow(
            primaryText = primaryText,
            textBelow = secondaryText,
            trailingContent = TrailingListItemComponentType.Icon2(
                icon = trailingIcon,
                splitText = trailingText,
                splitTextColor = trailingTextColor
            ),
            divider = divider,
            contentDescription = contentDescription,
            onClick = onClick
        )
    } else {
        VolvoSecondaryListItemOneRow(
            primaryText = primaryText,
            trailingContent = TrailingListItemComponentType.Icon2(
                icon = trailingIcon,
                splitText = trailingText,
                splitTextColor = trailingTextColor
            ),
            divider = divider,
            contentDescription = contentDescription,
            onClick = onClick
        )
    }
}

/**
 * The caller's modifier styles only the outer bordered Box. The inner Column starts from a fresh
 * Modifier, so caller settings never change the vertical padding.
 */
@Composable
fun VolvoNavigationListItem(
    modifier: Modifier = Modifier,
    firstListItem: NavigationListItemModel,
    secondListItem: NavigationListItemModel? = null,
) {

    // Vertical padding depends on whether the outer items show a second line of text
    val firstListItemTopPadding = if (firstListItem.secondaryText == null) {
        VolvoTheme.spacing.oneRowListPadding
    } else {
        VolvoTheme.spacing.twoRowListPadding
    }

    // With no second item, the bottom padding copies the top padding so a lone row sits evenly in
    // its frame. Otherwise the bottom padding follows the second item's own row count. For
    // example, a one-row first item and a two-row second item give oneRowListPadding on top and
    // twoRowListPadding at the bottom.
    val secondListItemBottomPadding: Dp = if (secondListItem == null) {
        firstListItemTopPadding
    } else {
        if (secondListItem.secondaryText == null) {
            VolvoTheme.spacing.oneRowListPadding
        } else {
            VolvoTheme.spacing.twoRowListPadding
        }
    }

    // The border is drawn on the Box and the padding is applied to the Column inside it, so the
    // spacing falls within the 1dp outline with 4dp corners.
    Box(
        modifier = modifier
            .border(
                width = 1.dp,
                color = VolvoTheme.colors.line.onNeutral,
                shape = RoundedCornerShape(4.dp)
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // Only top and bottom padding are set here. Any horizontal inset comes from the list
        // components themselves.
        Column(
            modifier = Modifier
                .padding(
                    top = firstListItemTopPadding,
                    bottom = secondListItemBottomPadding
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null trailingTextColor falls back to the theme's secondary text colour. The
            // divider is on only when a second item exists, so it separates the two rows and never
            // trails a lone one.
            ListItem(
                primaryText = firstListItem.primaryText,
                secondaryText = firstListItem.secondaryText,
                trailingIcon = firstListItem.trailingIcon,
                trailingText = firstListItem.trailingText,
                trailingTextColor = firstListItem.trailingTextColor ?: VolvoTheme.colors.text.secondary,
                divider = secondListItem != null,
                onClick = firstListItem.onClick,
                contentDescription = "First list item"
            )
            // The second row is the last one in the frame, so it always passes divider = false.
            if (secondListItem != null) {
                ListItem(
                    primaryText = secondListItem.primaryText,
                    secondaryText = secondListItem.secondaryText,
                    trailingIcon = secondListItem.trailingIcon,
                    trailingText = secondListItem.trailingText,
                    trailingTextColor = secondListItem.trailingTextColor ?: VolvoTheme.colors.text.secondary,
                    divider = false,
                    onClick = secondListItem.onClick,
                    contentDescription = "Second list item"
                )
            }
        }
    }
}

/**
 * A single one-row item with a null trailing colour. There is no divider, both paddings are
 * oneRowListPadding, and the trailing text uses the theme's secondary colour.
 */
@Preview(
    widthDp = 300,
)
@Composable
fun VolvoNavigationListItemPreview() = VolvoAppTheme {
    VolvoNavigationListItem(
        firstListItem = NavigationListItemModel(
            primaryText = "Battery Level",
            secondaryText = null,
            trailingIcon = painterResource(id = R.drawable.ext_battery_symbol)!!,
            trailingText = "80%",
            trailingTextColor = null,
            onClick = {}
        )
    )
}

/**
 * Two one-row items: the first draws a divider, and each trailing text uses its own status colour.
 */
@Preview(
    widthDp = 300,
)
@Composable
fun VolvoNavigationListItemSecondPreview() = VolvoAppTheme {
    VolvoNavigationListItem(
        firstListItem = NavigationListItemModel(
            primaryText = "Climate",
            secondaryText = null,
            trailingIcon = painterResource(id = R.drawable.ext_climate_off)!!,
            trailingText = "Off",
            trailingTextColor = VolvoTheme.colors.status.offline,
            onClick = {}
        ),
        secondListItem = NavigationListItemModel(
            primaryText = "Windows",
            secondaryText = null,
            trailingIcon = painterResource(id = R.drawable.ext_window_close)!!,
            trailingText = "Closed",
            trailingTextColor = VolvoTheme.colors.status.online,
            onClick = {}
        )
    )
}


/**
 * Two two-row items, so both paddings are twoRowListPadding. The second item has an empty
 * trailingText and a null colour, which shows an icon-only trailing slot in the default colour.
 */
@Preview(
    widthDp = 300,
)
@Composable
fun VolvoNavigationListItemThirdPreview() = VolvoAppTheme {
    VolvoNavigationListItem(
        firstListItem = NavigationListItemModel(
            primaryText = "Less",
            secondaryText = "More snow",
            trailingIcon = painterResource(id = R.drawable.ext_snowflake)!!,
            trailingText = "1 of 10",
            trailingTextColor = VolvoTheme.colors.status.onProgress,
            onClick = {}
        ),
        secondListItem = NavigationListItemModel(
            primaryText = "Go to Snow?",
            secondaryText = "Plan a route to snowy destinations",
            trailingIcon = painterResource(id = R.drawable.ext_navigation_right)!!,
            trailingText = "",
            trailingTextColor = null,
            onClick = {}
        )
    )
}

/**
 * A single two-row item. Because there is no second item, the bottom padding copies the first
 * item's twoRowListPadding.
 */
@Preview(
    widthDp = 300,
)
@Composable
fun VolvoNavigationListItemFourthPreview() = VolvoAppTheme {
    VolvoNavigationListItem(
        firstListItem = NavigationListItemModel(
            primaryText = "Alex Example",
            secondaryText = "Location shared",
            trailingIcon = painterResource(id = R.drawable.ext_location_sharing_on)!!,
            trailingText = "Online",
            trailingTextColor = VolvoTheme.colors.status.online,
            onClick = {}
        )
    )
}



/**
 * Two two-row items with different status colours. The divider appears under the first row only.
 */
@Preview(
    widthDp = 300,
)
@Composable
fun VolvoNavigationListItemFifthPreview() = VolvoAppTheme {
    VolvoNavigationListItem(
        firstListItem = NavigationListItemModel(
            primaryText = "Sam Example",
            secondaryText = "Location shared",
            trailingIcon = painterResource(id = R.drawable.ext_location_sharing_off)!!,
            trailingText = "Offline",
            trailingTextColor = VolvoTheme.colors.status.offline,
            onClick = {}
        ),
        secondListItem = NavigationListItemModel(
            primaryText = "Robin Example",
            secondaryText = "Location shared",
            trailingIcon = painterResource(id = R.drawable.ext_location_sharing_updating)!!,
            trailingText = "Updating..",
            trailingTextColor = VolvoTheme.colors.status.onProgress,
            onClick = {}
        )
    )
}
