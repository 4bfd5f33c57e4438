/*
 * Draws a full-width rounded card that calls onConnectYourVolvoClick when tapped. Its Row holds a
 * header and subheader text column on the left and a local drawable image on the right. Spacing,
 * colors and typography all come from VolvoTheme.
 */
package com.galrebex.ordertracking.ui.landing.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.volvoappui.Source
import app.ui.text2.VolvoText as volvoText
import se.evtanor.vcc.R.drawable as DrawableResourceIds
import app.resources2.StringResourceIds
import app.ui.theme.VolvoTheme
import app.theme.TextStyles

@Composable
fun ConnectYourVolvoCard(
  onConnectYourVolvoClick : () -> Unit
){

  // Modifier order matters here. Padding comes first, so the background and the tap target sit
  // inside the outer margins. The bottom margin is large rather than medium. Clip is placed after
  // background and before clickable, so the press indication is cut to the same rounded corners
  // that the background draws.
  Row(
    verticalAlignment = Alignment.Top,
    horizontalArrangement = Arrangement.Start,
    modifier = Modifier
      .fillMaxWidth()
      .padding(
        start = VolvoTheme.spacing.medium,
        top = VolvoTheme.spacing.medium,
        end = VolvoTheme.spacing.medium,
        bottom = VolvoTheme.spacing.large
      )
      .background(
        color = VolvoTheme.colors.background.secondary,
        shape = RoundedCornerShape(VolvoTheme.spacing.cornerRadius)
      )
      .clip(RoundedCornerShape(VolvoTheme.spacing.cornerRadius))
      .clickable(onClick = onConnectYourVolvoClick)

  ){
    // weight(1f) gives the text column whatever width is left after the image is measured at its
    // own size, so long text wraps instead of pushing the image off.
    Column(
      horizontalAlignment  = Alignment.Start,
      modifier = Modifier
        .weight(1f)
        .padding(horizontal = VolvoTheme.spacing.small, vertical = VolvoTheme.spacing.medium)
    ){
      // The header passes the theme heading style through TextStyles.body. An extraSmall bottom
      // gap separates it from the subheader.
      volvoText(
        text = stringResource(StringResourceIds.addCar_linking_order_card_header),
        modifier = Modifier.padding(bottom = VolvoTheme.spacing.extraSmall),
        color = VolvoTheme.colors.text.primary,
        style = TextStyles.body(VolvoTheme.typography.heading)
      )
      volvoText(
        text = stringResource(StringResourceIds.addCar_linking_order_card_subheader),
        color = VolvoTheme.colors.text.primary,
        style = VolvoTheme.typography.body
      )
    }
    // wrapContentSize keeps the drawable at its intrinsic size at the row's start-aligned top.
    VolvoImage(
      Modifier
        .wrapContentSize(),
      Source.Local(painterResource(id = DrawableResourceIds.connect_your_volvo))
    )
  }
}
