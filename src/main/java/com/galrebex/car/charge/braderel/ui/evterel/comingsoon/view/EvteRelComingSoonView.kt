/*
 * Draws a fixed coming-soon screen: a list header stacked above a centred teaser text, both read
 * from string resources and spaced with theme values. It takes no parameters and holds no state,
 * so it shows the same content each time it runs. EvteRelComingSoonComponent places it inside a
 * Parch scope.
 */
package com.galrebex.car.charge.braderel.ui.evterel.comingsoon.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.galrebex.torravan.utils.withTestTagAsResourceId
import app.ui.listheader.VolvoListHeader
import resources.StringResources
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme

@Composable
internal fun EvteRelComingSoonView() {
    // The location_coming_soon tag lets tests find this screen's column.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.withTestTagAsResourceId("location_coming_soon"),
    ) {
        VolvoListHeader(
            headerText = stringResource(StringResources.charge_location_sorter),
            modifier = Modifier
                .padding(top = VolvoTheme.spacing.top),
        )
        // fillMaxWidth makes TextAlign.Center centre the lines across the whole screen rather than
        // only within the text's own width.
        volvoText(
            text = stringResource(StringResources.charge_location_teaser),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = VolvoTheme.spacing.horizontal)
                .padding(vertical = VolvoTheme.spacing.vertical),
            textAlign = TextAlign.Center,
        )
    }
}
