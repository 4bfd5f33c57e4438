/*
 * Draws the welcome pop-up from two state flows of the view data, the username and the car image
 * URL, both read as Compose state so each new value recomposes the screen. A full-size column
 * stacks a title block, an optional remote image and a subtitle. The image's outcome flows back to
 * the orchestrator: success through showContent, failure through showError together with the URL
 * that failed.
 */
package com.galrebex.ordertracking.ui.welcome.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText
import app.ui.theme.VolvoTheme
import com.galrebex.ordertracking.ui.welcome.OrderTrackingWelcomeContract
import com.galrebex.ordertracking.ui.welcome.OrderTrackingWelcomeView2
import com.galrebex.torravan.utils.withTestTagAsResourceId
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage

/**
 * Welcome pop-up: title, the user's name, the car image and a subtitle. The image's load result
 * goes to the orchestrator (showContent / showError), which closes the pop-up after a while.
 */
@Composable
internal fun OrderTrackingWelcomeComposeView(
    orchestrator: OrderTrackingWelcomeView2,
    viewData: OrderTrackingWelcomeContract.WelcomeViewDataSource,
) {
    // Each emission of the username flow recomposes the second title line.
    val username by viewData.usernameFlow.collectAsState()
    val carImageUrl by viewData.carImageUrlFlow.collectAsState()
    // SpaceBetween pins the title block to the top and the subtitle to the bottom, leaving the
    // image in between.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color(0xFFDEDEDD))
            .padding(VolvoTheme.spacing.medium),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The two texts share one centred column so they stay together as a single block.
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            VolvoText(
                modifier = Modifier.fillMaxWidth().withTestTagAsResourceId("welcome_title"),
                text = stringResource(StringResourceIds.orderTrackingV2_welcomeScreen_title),
                style = VolvoTheme.typography.title,
                textAlign = TextAlign.Center,
            )
            VolvoText(
                modifier = Modifier.fillMaxWidth().withTestTagAsResourceId("welcome_username"),
                text = username,
                style = VolvoTheme.typography.title,
                textAlign = TextAlign.Center,
            )
        }
        // While the URL is blank no image is loaded; the orchestrator then starts its timer itself.
        if (carImageUrl.isNotBlank()) {
            // weight(1f) gives the image all the height the texts leave over; Crop fills that area
            // and trims what overflows. The failure is reported in a LaunchedEffect keyed by the
            // error, so recomposing with the same error does not report it again.
            VolvoImage(
                modifier = Modifier.fillMaxWidth().weight(1f),
                source = Source.Remote(
                    url = carImageUrl,
                    loading = WelcomeComposableSingletons.indicatorContent,
                    error = { error -> LaunchedEffect(error) { orchestrator.showError(Exception(error), carImageUrl) } },
                    onSuccess = orchestrator::showContent,
                ),
                contentScale = ContentScale.Crop,
                testTag = "welcome_car_image",
            )
        }
        // Last child of the outer column, so SpaceBetween keeps it at the bottom.
        VolvoText(
            modifier = Modifier.fillMaxWidth().withTestTagAsResourceId("welcome_subtitle"),
            text = stringResource(StringResourceIds.orderTrackingV2_welcomeScreen_subtitle),
            style = VolvoTheme.typography.body,
            textAlign = TextAlign.Center,
        )
    }
}
