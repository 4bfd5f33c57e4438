/*
 * Draws the empty state for the trips list: a route icon above a centred title, placed in the
 * middle of all the space it is given. It takes no parameters or callbacks, so it is purely static
 * and offers no action. Each element carries a test tag, so UI tests can find the container, icon
 * and title.
 */
package com.galrebex.vallevel.ui.trips.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.galrebex.torravan.utils.withTestTagAsResourceId
import icon.VolvoIcon
import iconset.IconSet.Route24
import iconset.IconSet
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText
import app.ui.theme.VolvoTheme
import app.theme.toTitleStyle

@Composable
@Suppress("MagicNumber")
internal fun NoTripsView() {
    // fillMaxSize combined with vertical Center places the icon and title pair in the middle of
    // the screen. The padding comes after fillMaxSize, so it insets the content by the theme
    // margin rather than shrinking the measured size.
    Column(
        modifier = Modifier
            .withTestTagAsResourceId("noTripsView")
            .fillMaxSize()
            .padding(horizontal = VolvoTheme.spacing.horizontalMargin),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon uses the same primary content colour as the title, so the two read as one unit.
        VolvoIcon(
            modifier = Modifier
                .withTestTagAsResourceId("noTripsIcon")
                .size(VolvoTheme.spacing.largeIcon),
            imageVector = IconSet.Route24,
            tint = VolvoTheme.colors.content.primary
        )
        // TextAlign.Center keeps wrapped lines of a long title centred, because the column's
        // horizontal alignment only centres the text box itself. The top padding spaces the title
        // away from the icon.
        VolvoText(
            text = stringResource(id = StringResourceIds.no_trips_title),
            style = VolvoTheme.typography.headline.toTitleStyle(),
            textColor = VolvoTheme.colors.content.primary,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .withTestTagAsResourceId("titleText")
                .padding(
                    top = VolvoTheme.spacing.sectionSpacing,
                )
        )
    }
}
