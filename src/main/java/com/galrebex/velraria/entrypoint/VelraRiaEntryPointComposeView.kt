/*
 * Renders one clickable banner card from a flow of BannerData and sends taps and image failures
 * back to an orchestrator. The entry point collects the flow as Compose state, so each new value
 * recomposes the card. BannerCardView then stacks the title, subtitle and a remote image in a
 * column. While isLoading is true, each of the three elements is covered by a shimmer overlay. A
 * tap passes the current groupTitle to the orchestrator, and an image error passes its Throwable.
 */
package com.galrebex.velraria.entrypoint

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import shimmer.shimmerLoadingOverlay
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme

@Suppress("ModifierMissing")
@Composable
internal fun VelraRiaEntryPointComposeView(
    modifier: Modifier = Modifier,
    orchestrator: EntryPointViewOrchestrator,
    viewData: VelraRiaEntryPointContract.ViewDataFlowProvider,
) {
    // collectAsState is called without an initial value, so the flow must be a StateFlow whose
    // current value is drawn first.
    val bannerData by viewData.viewDataFlow.collectAsState()

    // The horizontal padding sits outside the card, so the rounded background and the click area
    // are both inset from the container edges.
    Box(
        modifier = modifier
            .padding(
                start = VolvoTheme.spacing.medium,
                end = VolvoTheme.spacing.medium,
            ),
    ) {
        BannerCardView(
            bannerData = bannerData,
            onCardClick = orchestrator::onCardClick,
            onImageLoadError = orchestrator::onImageLoadError,
        )
    }
}

@Composable
private fun BannerCardView(
    bannerData: BannerData,
    onCardClick: (String) -> Unit,
    onImageLoadError: (Throwable) -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(VolvoTheme.spacing.cornerRadius))
            .clickable { onCardClick(bannerData.groupTitle) }
            .background(
                color = VolvoTheme.colors.background.primary,
                shape = RoundedCornerShape(VolvoTheme.spacing.cornerRadius),
            )
            .clip(RoundedCornerShape(VolvoTheme.spacing.cornerRadius)),
    ) {
        Column {
            volvoText(
                modifier = Modifier
                    .padding(
                        start = VolvoTheme.spacing.medium,
                        top = VolvoTheme.spacing.large,
                        end = VolvoTheme.spacing.medium,
                    )
                    .shimmerLoadingOverlay(
                        enabled = bannerData.isLoading,
                    ),
                text = bannerData.title,
                color = VolvoTheme.colors.text.primary,
                style = VolvoTheme.typography.title,
            )
            volvoText(
                modifier = Modifier
                    .padding(
                        start = VolvoTheme.spacing.medium,
                        end = VolvoTheme.spacing.medium,
                        bottom = VolvoTheme.spacing.large,
                    )
                    .shimmerLoadingOverlay(
                        enabled = bannerData.isLoading,
                    ),
                text = bannerData.subtitle,
                color = VolvoTheme.colors.text.secondary,
                style = VolvoTheme.typography.body,
            )

            // The image fills the card width under the two text lines, and its load failures are
            // reported out without changing the card.
            VolvoImage(
                modifier = Modifier
                    .shimmerLoadingOverlay(
                        enabled = bannerData.isLoading,
                    )
                    .height(250.dp)
                    .fillMaxSize(),
                source = Source.Remote(
                    url = bannerData.imageUrl,
                    error = { onImageLoadError(it) },
                ),
                contentScale = ContentScale.Crop,
            )
        }
    }
}
