/*
 * Renders the "learn more" banner section of the order tracking landing screen. BannerGroupView
 * collects the banner list from the view state, and it shows the title and list only while that
 * list is non-empty. BannerListGroupedView groups the banners by groupId and draws one tappable
 * entry per group. Each entry is a bold subtitle above a BannerCardView image. A tap forwards that
 * group's banner to the orchestrator's onBannerClicked.
 */
package com.galrebex.ordertracking.ui.landing.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.BannerData
import com.galrebex.ordertracking.ui.landing.OrderTrackingLanding
import com.galrebex.ordertracking.ui.landing.OrderTrackingLandingViewOrchestrator
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.volvoappui.Source
import app.ui.text2.VolvoText as volvoText
import app.resources2.StringResourceIds
import app.ui.theme.VolvoTheme
import app.theme.TextStyles

@Composable
fun BannerCardView(
  banner: BannerData
) {
  // The bottom padding is applied before clip and border, so the gap between cards stays outside
  // the rounded 0.5dp outline.
  Box(
    modifier = Modifier
      .fillMaxWidth()
      .padding(bottom = VolvoTheme.spacing.small)
      .clip(RoundedCornerShape(VolvoTheme.spacing.cornerRadius))
      .border(
        width = 0.5.dp, color = VolvoTheme.colors.border.primary, shape = RoundedCornerShape(VolvoTheme.spacing.cornerRadius)
      ),
    contentAlignment = Alignment.TopStart
  ) {
    // Keyed on banner.thumbnail, so the remembered URL is replaced whenever a recomposed banner
    // carries a different thumbnail.
    val imageUrl = remember(banner.thumbnail) { banner.thumbnail }
    // height(250.dp) fixes the constraints before fillMaxSize, so the image spans the full width
    // but is exactly 250dp tall. Crop scales the image to cover that box and trims the overflow.
    VolvoImage(
      Modifier
        .height(250.dp)
        .fillMaxSize(), Source.Remote(imageUrl), contentScale = ContentScale.Crop,
    )
  }
}

@Composable
fun BannerGroupView(
  orchestrator: OrderTrackingLandingViewOrchestrator,
  viewData: OrderTrackingLanding.ViewState
) {
  // collectAsState with no initial value reads the StateFlow's current list, and each new emission
  // recomposes this section.
  val banners by viewData.contentListFlow.collectAsState()

  // With an empty list nothing is emitted, not even the section title.
  if (banners.isNotEmpty()) {
    Column(
      modifier = Modifier,
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      volvoText(
        text = stringResource(StringResourceIds.orderTrackingUS_landing_learn_more_title),
        modifier = Modifier.padding(
          start = VolvoTheme.spacing.medium,
          top = VolvoTheme.spacing.medium,
          end = VolvoTheme.spacing.medium
        ),
        color = VolvoTheme.colors.text.primary,
        style = VolvoTheme.typography.title.merge(TextStyle(fontWeight = FontWeight.Bold))
      )
      BannerListGroupedView(banners = banners, orchestrator)
    }
  }
}

@Composable
fun BannerListGroupedView(banners: List<BannerData>, orchestrator: OrderTrackingLandingViewOrchestrator) {
  // Only the first banner of each group is shown.
  banners.groupBy { it.groupId }.forEach { (_, groupedBanners) ->
    val banner = groupedBanners.first()
    // The whole column is the tap target, covering both the subtitle and the card image. The
    // captured banner is the one passed to the orchestrator.
    Column(
      horizontalAlignment = Alignment.Start,
      modifier = Modifier.clickable { orchestrator.onBannerClicked(banner) }
    ) {
      volvoText(
        text = banner.subtitle,
        modifier = Modifier.padding(
          horizontal = VolvoTheme.spacing.medium,
          vertical = VolvoTheme.spacing.small,
        ),
        style = TextStyles.body(VolvoTheme.typography.title)
          .merge(TextStyle(fontWeight = FontWeight.Bold, lineHeight = 24.sp)),
        color = VolvoTheme.colors.text.primary
      )
      Box(
        modifier = Modifier
          .fillMaxWidth()
          .padding(horizontal = VolvoTheme.spacing.medium),
        contentAlignment = Alignment.TopStart
      ) {
        BannerCardView(banner = banner)
      }
    }
  }
}
