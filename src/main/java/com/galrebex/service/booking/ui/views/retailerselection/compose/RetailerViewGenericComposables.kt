/*
 * Draws a section header: a string resource shown as a title in the secondary text colour,
 * followed by a divider set a small spacing below it.
 */
package com.galrebex.service.booking.ui.views.retailerselection.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.text2.VolvoText
import androidx.compose.ui.res.stringResource
import app.theme.TextStyles
import app.ui.theme.VolvoTheme

/**
 * id must be a valid string resource id, because stringResource throws on an unknown one.
 */
@Composable
fun TitleAndDivider(id: Int) {
    VolvoText(
        text = stringResource(id),
        style = TextStyles.titleStyle(VolvoTheme.typography.body),
        color = VolvoTheme.colors.text.secondary
    )
    HorizontalDivider(
        Modifier
            .padding(top = VolvoTheme.spacing.small)
    )
}
