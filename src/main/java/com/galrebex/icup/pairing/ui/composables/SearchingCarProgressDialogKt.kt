/*
 * Shows a centered row with a small spinner beside the loading text used when pairing starts. The
 * caller's modifier positions the row, and the row adds its own bottom spacing.
 */
package com.galrebex.icup.pairing.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.feedback.progress.ProgressSize
import com.galrebex.torravan.feedback.progress.VolvoProgress
import app.resources2.StringResourceIds as Strings

@Composable
internal fun SearchingCarProgressDialog(modifier: Modifier) {
    Row(
        modifier = modifier.padding(bottom = VolvoTheme.spacing.large),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        VolvoProgress(
            size = ProgressSize.Small,
        )
        VolvoText(
            text = stringResource(Strings.addCar_start_pairing_loading_text1),
            textAlign = TextAlign.Center,
            style = VolvoTheme.typography.body,
            color = VolvoTheme.colorScheme.text.secondary,
            modifier = Modifier.padding(
                start = VolvoTheme.spacing.small,
                end = VolvoTheme.spacing.large,
            ),
        )
    }
}
