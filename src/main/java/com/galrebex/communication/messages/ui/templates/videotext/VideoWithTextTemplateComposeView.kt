/*
 * Renders the video-with-text template in Compose. It collects the view data's state flows and
 * lays out a scrollable column: video, title, markdown body, an optional disclaimer banner,
 * optional feedback buttons and related content. Playback changes, thumb votes and content clicks
 * go to the orchestrator through renderPlaying, renderLiked and loadContent.
 */
package com.galrebex.communication.messages.ui.templates.videotext

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import banner.InfoBanner
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.volvoappui.media.video.VolvoVideoPlayer
import dev.jeziellago.compose.markdowntext.MarkdownText
import app.theme.toTitleStyle
import app.ui.templates.ContentFeedbackView
import app.ui.templates.MoreContentView
import app.ui.text2.VolvoText
import app.ui.theme.VolvoTheme

@Composable
internal fun VideoWithTextTemplateComposeView(
    orchestrator: VideoWithTextTemplateViewOrchestrator,
    viewData: VideoWithTextContract.ViewData,
) {
    // collectAsState without an initial value requires StateFlow fields, and any emission
    // recomposes this screen.
    val videoUrl by viewData.videoUrl.collectAsState()
    val textTitle by viewData.textTitle.collectAsState()
    val textBody by viewData.textBody.collectAsState()
    val disclaimer by viewData.disclaimer.collectAsState()
    val relevantMessages by viewData.relatedContent.collectAsState()
    val contentLoaded by viewData.contentLoaded.collectAsState()
    val showFeedback by viewData.showFeedback.collectAsState()

    VolvoScaffold(
        content = {
            val scrollState = rememberScrollState()
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(it)
                    .verticalScroll(scrollState)
                    .padding(
                        start = VolvoTheme.spacing.xl,
                        top = VolvoTheme.spacing.l,
                        end = VolvoTheme.spacing.xl,
                        bottom = VolvoTheme.spacing.xxl,
                    ),
                verticalArrangement = Arrangement.spacedBy(
                    VolvoTheme.spacing.l,
                ),
            ) {
                // Keying remember on the orchestrator keeps the callback stable across
                // recompositions and rebuilds it only when the orchestrator changes.
                VideoView(
                    url = videoUrl,
                    onPlayingChanged = remember(orchestrator) {
                        { isPlaying ->
                            orchestrator.renderPlaying(isPlaying)
                        }
                    },
                )

                // spacedBy also applies around this spacer, so the gap between the video and the
                // title is l + s + l.
                Spacer(
                    modifier = Modifier.height(
                        VolvoTheme.spacing.s,
                    ),
                )

                TitleAndBodyView(
                    textTitle,
                    textBody,
                )
                // An empty or whitespace-only disclaimer omits the banner and its vertical
                // padding.
                if (disclaimer.isNotBlank()) {
                    InfoBanner(
                        modifier = Modifier.padding(
                            vertical = VolvoTheme.spacing.m,
                        ),
                        text = disclaimer,
                    )
                }

                // The thumb buttons exist only while showFeedback is true; each vote is passed to
                // renderLiked as true or false.
                if (showFeedback) {
                    ContentFeedbackView(
                        onThumbUp = remember(orchestrator) {
                            { orchestrator.renderLiked(true) }
                        },
                        onThumbDown = remember(orchestrator) {
                            { orchestrator.renderLiked(false) }
                        },
                    )
                }

                // Shown while the related content loads and once it has items; hidden only when
                // loading has finished with an empty list.
                if (!contentLoaded ||
                    relevantMessages.isNotEmpty()
                ) {
                    // This adds spacing m to the column's l gaps before the related content.
                    Spacer(modifier = Modifier.height(VolvoTheme.spacing.m))
                    MoreContentView(
                        links = relevantMessages,
                        loaded = contentLoaded,
                        onContentClicked = remember(
                            orchestrator,
                        ) {
                            {
                                // The callback forwards whatever value MoreContentView supplies
                                // for the clicked item.
                                orchestrator.loadContent(it)
                            }
                        },
                    )
                }
            }
        },
    )
}

/**
 * The title and body are emitted without a wrapper, so they join the caller's Column and take its
 * spacedBy gap.
 */
@Composable
private fun TitleAndBodyView(
    title: String,
    body: String,
) {
    VolvoText(
        text = title,
        style = toTitleStyle(VolvoTheme.typography.headline),
    )
    // Leading and trailing whitespace is trimmed before the body reaches MarkdownText.
    MarkdownText(
        markdown = body.trim(),
        modifier = Modifier.wrapContentHeight(),
        color = VolvoTheme.colors.text.primary,
        style = VolvoTheme.typography.body,
    )
}

/**
 * The default callback ignores playback changes.
 */
@Composable
private fun VideoView(
    url: String,
    onPlayingChanged: (Boolean) -> Unit = {
        // ignore
    },
) {
    // A blank URL renders nothing, so the player is not created until a URL arrives.
    if (url.isBlank()) {
        return
    }

    // Only the top corners are rounded, with radius spacing m.
    Column(
        modifier = Modifier.clip(
            RoundedCornerShape(
                topStart = VolvoTheme.spacing.m,
                topEnd = VolvoTheme.spacing.m,
            ),
        ),
    ) {
        // A fixed 16:9 ratio sets the height from the width; for example, a 320dp width gives a
        // 180dp height.
        VolvoVideoPlayer(
            modifier = Modifier.aspectRatio(16f / 9f),
            videoUrl = url,
            onPlayingChanged = onPlayingChanged,
        )
    }
}
