/*
 * Shows a single tip line: a small check-list icon tinted with the green feedback color, followed
 * by the text of the given string resource. The icon and text share a row and are centered
 * vertically. The text's large horizontal padding also sets the gap between the icon and the
 * words.
 */
package com.galrebex.service.booking.ui.compose.common

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.resources.ColorResourceIds
import app.resources.DrawableResources
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage

@Composable
fun TipItemView(@StringRes textResId: Int) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        VolvoImage(
            source = Source.Local(painterResource(DrawableResources.ic_list_check_small_1)),
            colorFilter = ColorFilter.tint(color = colorResource(ColorResourceIds.dls_foreground_feedback_green)),
            testTag = "tip_item_icon"
        )
        volvoText(
            text = stringResource(textResId),
            modifier = Modifier
                .padding(
                    horizontal = VolvoTheme.spacing.large,
                    vertical = VolvoTheme.spacing.small
                )
        )
    }
}
