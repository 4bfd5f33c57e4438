/*
 * Lays out a full-width row holding a single get-directions action chip, placed at the start,
 * vertically centered, with the theme's vertical spacing above and below. Tapping the chip passes
 * the station this row was given back to the caller's callback, so navigation itself is left to
 * the caller.
 */
package com.galrebex.fenritix.stations.ui.commons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import filterchip.VolvoActionChip
import com.galrebex.fenritix.domain.entity.EVSLocation
import app.icons.TurnRightSign16
import iconset.IconSet
import app.resources2.StringResourceIds
import theme.AppTheme

@Composable
fun NavigationRow(onGetDirectionClicked: (EVSLocation) -> Unit, stationData: EVSLocation) {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(vertical = AppTheme.spacing.verticalSpacing),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The chip's label. It is read inside the composable so it follows the current locale.
        val chipTitle = stringResource(StringResourceIds.fenriTix_getdirections_title)
        // The click lambda captures stationData from this composition, so a tap reports the
        // station the row was last composed with.
        VolvoActionChip(
            modifier = Modifier,
            label = chipTitle,
            icon = IconSet.TurnRightSign16,
            onClick = { onGetDirectionClicked(stationData) },
        )
    }
}
