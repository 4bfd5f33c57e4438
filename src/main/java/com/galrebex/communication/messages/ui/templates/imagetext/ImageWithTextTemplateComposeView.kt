/*
 * Renders an image-with-text message screen from the state flows in viewData and sends user
 * actions back to the orchestrator. Each flow is read once at the top, so a change to any of them
 * recomposes the screen. The values then fill a single scrolling column: a remote image, the title
 * and markdown body, and then an optional disclaimer, feedback row and more-content list. Thumb
 * taps and more-content clicks are the only calls into the orchestrator.
 */
package com.galrebex.communication.messages.ui.templates.imagetext

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import banner.InfoBanner
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.volvoappui.VolvoScaffold
import dev.jeziellago.compose.markdowntext.MarkdownText
import app.ui.templates.ContentFeedbackView
import app.ui.templates.MoreContentView
import app.ui.loading.LoadingIndicator
import app.ui.text2.VolvoText as volvoText
import app.theme.toTextStyle
import app.ui.theme.VolvoTheme

@Composable
fun ImageWithTextTemplateComposeView(
    orchestrator: ImageWithTextTemplateView2,
    viewData: ImageWithTextContract.ImageWithTextState
) {
    // collectAsState with no initial value takes the flow's current value, so these are read as
    // StateFlows and never start empty-handed.
    val imageUrl by viewData.imageUrl.collectAsState()
    val title by viewData.title.collectAsState()
    val body by viewData.body.collectAsState()
    val disclaimer by viewData.disclaimer.collectAsState()

    val content by viewData.content.collectAsState()
    val contentLoaded by viewData.contentLoaded.collectAsState()
    val showFeedback by viewData.showFeedback.collectAsState()

    // Scaffold padding comes before verticalScroll, so it stays fixed outside the scrolling area.
    // The spacing padding comes after, so it scrolls along with the content.
    VolvoScaffold(
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(paddingValues)
                    .verticalScroll(rememberScrollState())
                    .padding(
                        start = VolvoTheme.spacing.horizontal,
                        top = VolvoTheme.spacing.vertical,
                        end = VolvoTheme.spacing.horizontal,
                        bottom = VolvoTheme.spacing.bottom
                    ),
                verticalArrangement = Arrangement.spacedBy(VolvoTheme.spacing.vertical),
                horizontalAlignment = Alignment.Start
            ) {
                // While the URL loads, a loading indicator shows; a failed load shows the template
                // error view. The title doubles as the image's accessibility description, and Fit
                // keeps the image's aspect ratio inside its bounds.
                VolvoImage(
                    modifier = Modifier.fillMaxHeight(),
                    source = Source.Remote(
                        url = imageUrl,
                        loading = {
                            LoadingIndicator()
                        },
                        error = {
                            TemplateErrorView()
                        }
                    ),
                    contentDescription = title,
                    contentScale = ContentScale.Fit
                )

                Spacer(
                    modifier = Modifier.height(VolvoTheme.spacing.small)
                )

                TitleAndBodyView(title, body)

                // isNotBlank also skips disclaimers made only of whitespace, so "  " shows no
                // banner.
                if (disclaimer.isNotBlank()) {
                    InfoBanner(
                        modifier = Modifier.padding(vertical = VolvoTheme.spacing.medium),
                        text = disclaimer
                    )
                }

                // Thumb up reports true and thumb down reports false through the same orchestrator
                // method.
                if (showFeedback) {
                    ContentFeedbackView(
                        onThumbUp = {
                            orchestrator.onLikedChanged(true)
                        },
                        onThumbDown = {
                            orchestrator.onLikedChanged(false)
                        }
                    )
                }


                // The list hides only once loading has finished with no links. Not loaded with no
                // links shows it; loaded with two links shows it; loaded with no links hides it.
                if (!contentLoaded || content.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(VolvoTheme.spacing.medium))

                    MoreContentView(
                        links = content,
                        loaded = contentLoaded,
                        onContentClicked = orchestrator::onMoreContentClicked
                    )
                }
            }
        }
    )
}

/**
 * Draws the title and then the markdown body, with no layout of its own, so both inherit the
 * caller's Column spacing.
 */
@Composable
fun TitleAndBodyView(title: String, body: String) {

    // Title
    volvoText(
        text = title,
        style = toTextStyle(
            VolvoTheme.typography.title
        )
    )

    // The body is trimmed before parsing, so leading or trailing blank lines add no empty space.
    MarkdownText(
        markdown = body.trim(),
        modifier = Modifier.wrapContentHeight(),
        color = VolvoTheme.colors.content.primary,
        style = VolvoTheme.typography.body
    )
}
