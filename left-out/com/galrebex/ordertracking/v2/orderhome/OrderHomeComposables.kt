/*
 * Holds three composable lambdas that other code can pass around as values: two preview bodies,
 * and a loading body that runs with an AnimatedVisibilityScope receiver. Each lambda only forwards
 * to the Content function of a private holder object, so the holders stay hidden while the lambdas
 * are public. The timeline preview builds one active step and passes it, with fixed sample order
 * values and empty callbacks, to the order home screen function. The loading body stacks two
 * loading rings and a caption, all centered in a square box.
 */
package com.galrebex.ordertracking.v2.orderhome

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import timeline.TimelineItem
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme
import com.galrebex.torravan.datadisplay.timeline.TimelineItemState

object OrderHomeComposables {

    val composeViewPreviewLambda = @Composable {
        ComposeViewPreview.Content()
    }

    val timelinePreviewLambda = @Composable {
        TimelinePreview.Content()
    }

    /**
     * Inside this lambda, this is the AnimatedVisibilityScope that the caller invokes it on, and
     * it is handed on as an ordinary argument because the nested Content takes it as a parameter.
     */
    val fetchingOrderLambda: @Composable AnimatedVisibilityScope.() -> Unit = {
        FetchingOrderContent.Content(this)
    }

    private object TimelinePreview {
        @Composable
        fun Content() {
            val state = TimelineItemState.Active
            val timelineItem = TimelineItem(
                title = "Step 1",
                state = state,
                description = "Description",
                status = "3 days ago",
            )

            displayOrderHomeScreen(
                carName = "Magic Space Car",
                orderIdentifier = "1234567890",
                imageUrl = "https://images.app.goo.gl/U5FWY8siBFBFdDsV9",
                isFinished = true,
                delivered = true,
                supportVisible = false,
                timelineItem = timelineItem,
                onStatusTap = ::noOpFirst,
                onViewConfiguration = ::noOpSecond,
                onAutoScale = ::noOpThird,
            )
        }

        /**
         * These have empty bodies, so status, configuration and auto-scale taps do nothing in the
         * preview.
         */
        private fun noOpFirst() {}
        private fun noOpSecond() {}
        private fun noOpThird() {}
    }

    private object ComposeViewPreview {
        @Composable
        fun Content() {
            displayCenteredVolvoSpinner()
        }
    }

    private object FetchingOrderContent {
        @Composable
        fun Content(animatedVisibilityScope: AnimatedVisibilityScope) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .aspectRatio(1f),
                contentAlignment = Alignment.Center
            ) {
                // Box draws its children in order, so the full-opacity ring comes first, the ring
                // at 0.3 alpha is drawn over it, and the text sits on top, all centered.
                displayLoadingRing()
                displayLoadingRing(alpha = 0.3f)
                volvoText(
                    text = "Fetching your order",
                    color = VolvoTheme.colors().content().secondary(),
                    style = VolvoTheme.typography().body()
                )
            }
        }
    }
}
