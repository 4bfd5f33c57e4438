/*
 * Supplies three fixed composable lambdas for the image-with-text template: a centered spinner for
 * loading, a centered image for errors, and a preview built from sample title, body and
 * related-content data. Each lambda is a val on an object, so one instance is created and the same
 * one is handed out every time it is read.
 */
package com.galrebex.communication.messages.ui.templates.imagetext

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galrebex.torravan.feedback.spinner.SpinnerSize
import content.TemplateMoreContentModel
import app.ui.loading.LoadingIndicator
import app.ui.templates.MoreContentView
import app.ui.theme.VolvoTheme

public object ImageWithTextComposableSingletons {

    /**
     * The Box fills the width and centers its child, so the medium spinner sits in the middle of
     * whatever container shows the loading state.
     */
    public val spinnerLambda: @Composable (() -> Unit) = {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            LoadingIndicator(size = SpinnerSize.Medium)
        }
    }

    /**
     * The Throwable is never read: every error shows the same image, padded on all sides by the
     * theme's medium spacing.
     */
    public val errorLambda: @Composable (Throwable) -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(VolvoTheme.spacing.medium),
            contentAlignment = Alignment.Center,
        ) {
            // The image is sized to the theme's large spacing, and its null contentDescription
            // means accessibility services skip it, so the error is not announced.
            Image(
                h0.c_2.a(d0.c_2.b_2.a),
                contentDescription = null,
                modifier = Modifier.size(VolvoTheme.spacing.large)
            )
        }
    }

    public val previewLambda: @Composable (() -> Unit) = {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // The body ends in "...more" so the preview shows text that already looks cut off, as
            // a long body would appear.
            showTitleAndBody(
                title = "How your infotainment works",
                body = "The new core computer of the Example Motors M1 makes the infotainment system quicker and more convenient to use than ever." +
                    " With its intuitive and adaptive interface your " +
                    "...more"
            )

            // The two sample entries cover both flag states: the first is read and not a video,
            // while the second is unread and a video. Ratings are shown, and tapping an entry does
            // nothing.
            MoreContentView(
                moreContent = listOf(
                    TemplateMoreContentModel(
                        icon = "https://cdn.example/guides/OverviewGuide.png",
                        title = "How to use your sound system",
                        id = "how-to-use-sound-system",
                        isUnread = false,
                        isVideo = false
                    ),
                    TemplateMoreContentModel(
                        icon = "https://cdn.example/guides/ChargingGuide.png",
                        title = "How driver monitoring works",
                        id = "how-driver-monitoring-works",
                        isUnread = true,
                        isVideo = true
                    )
                ),
                showRating = true,
                onMoreContentClicked = {}
            )
        }
    }

}
