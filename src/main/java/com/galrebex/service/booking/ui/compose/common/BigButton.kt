/*
 * Shows an icon image above a text label in a padded column, both centred horizontally. The image
 * size and the padding come from the theme spacing, and the label uses the primary text colour.
 */
package com.galrebex.service.booking.ui.compose.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import app.ui.text2.VolvoText as AppText
import theme.AppTheme
import com.galrebex.volvoappui.VolvoImage as AppImage
import com.galrebex.volvoappui.Source

@Composable
fun BigButton(
    modifier: Modifier = Modifier,
    iconRes: Int,
    text: String,
    contentDescription: String = "",
) {
    // The caller's modifier is applied first and the theme padding after it, so size or click
    // modifiers passed in take effect outside the padding.
    Column(
        modifier = modifier
            .padding(AppTheme.spacing.padding),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        AppImage(
            modifier = Modifier
                .size(AppTheme.spacing.imageSize),
            source = Source.Local(painterResource(id = iconRes)),
            contentDescription = contentDescription,
        )

        AppText(
            text = text,
            color = AppTheme.colors.text.primary,
            style = AppTheme.typography.body.copy(
                fontSize = TextUnit(15f, TextUnitType.Sp),
            ),
        )
    }
}
