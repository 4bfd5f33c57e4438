/*
 * Builds a banner group screen in Compose. OrderTrackingBannerGroupComposeView collects the
 * selected banner and the banner list from the outputs' state flows. Once a selected banner
 * exists, it stacks a header image, the group title and description, and one card per banner in a
 * scrolling column. The group image and texts come from the selected banner, while the cards come
 * from the list. Tapping a card sends that card's BannerData back to the BannerGroupView through
 * showBanner.
 */
package app.ordertracking.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.model.BannerData
import app.ui.loading.LoadingIndicator as Spinner
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme
import com.galrebex.ordertracking.ui.group.BannerGroupContract
import com.galrebex.ordertracking.ui.group.BannerGroupView
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.torravan.feedback.spinner.SpinnerSize

/**
 * Draws one banner as a rounded card with a bold title above a body subtitle, and the whole card
 * is the tap target.
 */
@Composable
fun BannerItem(bannerData: BannerData, orchestrator: BannerGroupView) {
    val dimensions = VolvoTheme.dimensions
    val shape = RoundedCornerShape(dimensions.cornerRadius)
    // The background uses the same shape, and clip comes before clickable, so the press ripple
    // stays inside the rounded corners.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = dimensions.spacingMedium)
            .background(color = VolvoTheme.colors.surface.primary, shape = shape)
            .clip(shape)
            .clickable {
                // Reports the tapped card's own data, not the currently selected banner.
                orchestrator.showBanner(bannerData)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        volvoText(
            text = bannerData.contentTitle,
            modifier = Modifier.padding(
                top = dimensions.spacingLarge,
                start = dimensions.spacingMedium,
                end = dimensions.spacingMedium
            ),
            style = VolvoTheme.typography.title.merge(TextStyle(fontWeight = FontWeight.Bold)),
            color = VolvoTheme.colors.onSurface
        )
        volvoText(
            text = bannerData.subtitle,
            modifier = Modifier.padding(
                top = dimensions.spacingSmall,
                start = dimensions.spacingMedium,
                end = dimensions.spacingMedium,
                bottom = dimensions.spacingLarge
            ),
            style = VolvoTheme.typography.body,
            color = VolvoTheme.colors.onSurface
        )
    }
}

/**
 * Lays out the group header from bannerData, then one card for each entry of list in list order.
 * The header comes from bannerData whether or not list contains it.
 */
@Composable
fun BannerList(bannerData: BannerData, list: List<BannerData>, orchestrator: BannerGroupView) {
    val dimensions = VolvoTheme.dimensions
    Column(
        modifier = Modifier
            .padding(horizontal = dimensions.spacingMedium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        volvoText(
            text = bannerData.groupTitle,
            modifier = Modifier.padding(top = dimensions.spacingExtraLarge),
            style = VolvoTheme.typography.title.merge(TextStyle(fontWeight = FontWeight.Bold)),
            color = VolvoTheme.colors.onSurface
        )
        // An empty description is skipped entirely, so its top padding is dropped too and the
        // spacer follows the title directly.
        if (bannerData.groupDescription.isNotEmpty()) {
            volvoText(
                text = bannerData.groupDescription,
                modifier = Modifier.padding(top = dimensions.spacingSmall),
                style = VolvoTheme.typography.body,
                color = VolvoTheme.colors.onSurface
            )
        }
        // Fixed gap between the header text and the first card; an empty list leaves only the
        // header and this gap.
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(dimensions.spacingLarge)
        )

        list.forEach { bannerItem ->
            BannerItem(bannerItem, orchestrator)
        }
    }
}

@Composable
fun OrderTrackingBannerGroupComposeView(
    orchestrator: BannerGroupView,
    viewData: BannerGroupContract.BannerGroupOutputs
) {
    // Each state flow is subscribed separately, so a new value on either one recomposes the screen
    // with the latest of both.
    val bannerData = viewData.selectedBanner.collectAsState()
    val bannerList = viewData.banners.collectAsState()
    VolvoScaffold(

        content = { padding ->

            Column(
                modifier = Modifier
                    .padding(padding).verticalScroll(rememberScrollState())
                ,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                (bannerData.value)?.let { banner ->
                    TopPart(banner)
                    // The whole list is passed on, so the selected banner supplies the header and
                    // can also appear as a card if the list holds it.
                    BannerList(banner, bannerList.value, orchestrator)
                }
            }
        })
}

/**
 * Header image box with the theme's imageHeight and full width. Crop scales the image to cover the
 * box and cuts off the overflow.
 */
@Composable
fun TopPart(bannerData: BannerData) {
    Box(
        modifier = Modifier
            .height(VolvoTheme.dimensions.imageHeight)
            .fillMaxWidth()
    ) {
        // While the remote image loads, a small centered spinner takes its place.
        VolvoImage(
            modifier = Modifier.fillMaxSize(),
            source = Source.Remote(
                url = bannerData.groupImageUrl,
                loading = {
                    Spinner(
                        modifier = Modifier.align(Alignment.Center),
                        size = SpinnerSize.Small
                    )
                }
            ), contentScale = ContentScale.Crop
        )
    }
}
