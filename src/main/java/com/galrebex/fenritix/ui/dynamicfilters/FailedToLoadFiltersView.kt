/*
 * Shows a full-screen error state when the filters could not be loaded: a large warning icon
 * followed by a heading and a description, both taken from string resources.
 */
package com.galrebex.fenritix.ui.dynamicfilters

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import icon.Icon
import iconset.IconSet
import app.icons.Warning24
import app.resources2.StringResourceIds
import app.ui.theme.VolvoTheme
import headers.TitleText
import app.ui.text2.VolvoText

@Composable
fun FailedToLoadFiltersView() {
    // Content hugs the top and is centred horizontally rather than centred on the screen.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The fixed description string is what accessibility services read for the icon.
        Icon(
            modifier = Modifier.size(80.dp),
            imageVector = IconSet.Warning24,
            contentDescription = "Failed to load filters icon",
        )

        TitleText(
            modifier = Modifier.padding(top = VolvoTheme.spacing.large),
            text = stringResource(StringResourceIds.fenriTix_filters_loading_failure_heading)
        )

        // Medium spacing keeps the description closer to the heading than the heading is to the
        // icon.
        VolvoText(
            modifier = Modifier.padding(top = VolvoTheme.spacing.medium),
            text = stringResource(StringResourceIds.fenriTix_filters_loading_failure_description)
        )
    }

}
