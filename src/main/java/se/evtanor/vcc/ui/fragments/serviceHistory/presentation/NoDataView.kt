/*
 * Renders an empty-state block: an optional decorative image, then a centered title and a body
 * text in the secondary text colour, stacked from the top in a full-width column with medium
 * padding. All three inputs are Android resource IDs, which are turned into a painter or a string
 * during composition.
 */
package se.evtanor.vcc.ui.fragments.serviceHistory.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import headers.TitleText

/**
 * Shows an optional icon above a centered header and text.
 */
@Composable
fun NoDataView(
  iconRes: Int? = null,
  headerRes: Int,
  textRes: Int,
) {
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .padding(VolvoTheme.spacing.medium),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // When iconRes is null, no image slot is reserved, so the title moves up to the top of the
    // column.
    if (iconRes != null) {
      // A null contentDescription leaves the image out of accessibility announcements.
      Image(
        painter = painterResource(id = iconRes),
        contentDescription = null,
        modifier = Modifier.size(VolvoTheme.spacing.imageSize)
      )
    }
    TitleText(
      modifier = Modifier.padding(top = VolvoTheme.spacing.small),
      text = stringResource(headerRes),
      alignment = HeaderAlignment.Center
    )

    volvoText(
      modifier = Modifier
        .padding(top = VolvoTheme.spacing.small),
      text = stringResource(textRes),
      color = VolvoTheme.colors.text.secondary,
      textStyle = VolvoTheme.typography.body,
      textAlign = TextAlign.Center
    )
  }
}
