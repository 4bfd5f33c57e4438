/*
 * Shows a single remote release-note image, centred in a padded box that fills the available
 * space. The image comes from imageContent when present, otherwise from media's content if that is
 * an image block, and any other input renders nothing. While the URL loads a progress indicator is
 * shown, and a failed load shows a generic error string in place of the picture.
 */
package com.galrebex.car.software.ui.releasenotes.views.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import app.ui.text2.VolvoText
import com.galrebex.torravan.feedback.progress.VolvoProgress
import com.galrebex.torravan.theme.VolvoSpacing
import hn.ReleaseNoteContent
import resources.StringResources

@Composable
internal fun Media(
    media: ReleaseNoteContent.Block.MediaItem? = null,
    imageContent: ReleaseNoteContent.Block.Image? = null,
) {
    // Only image content is rendered; anything else shows nothing
    val content: ReleaseNoteContent.Block.Image = when {
        // imageContent takes priority, so when both arguments are supplied media is ignored
        // entirely.
        imageContent != null -> imageContent
        // A null media, or one whose content is a different block type, falls through to the early
        // return, so no Box is composed at all.
        media?.content is ReleaseNoteContent.Block.Image -> media.content as ReleaseNoteContent.Block.Image
        else -> return
    }

    // Padding comes before fillMaxSize, so the box fills only the space left inside the horizontal
    // and vertical spacing.
    Box(
        modifier = Modifier
            .padding(
                start = VolvoSpacing.horizontal,
                top = VolvoSpacing.vertical,
                end = VolvoSpacing.horizontal,
                bottom = VolvoSpacing.vertical,
            )
            .fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // contentDescription is null, so accessibility services treat the image as decorative. The
        // placeholder and error slots reuse the same padding, which keeps the spinner and the
        // message inset by the same amount as the loaded picture.
        VolvoImage(
            source = Source.Remote(
                url = content.url,
                placeholder = {
                    VolvoProgress(
                        modifier = Modifier
                            .padding(
                                start = VolvoSpacing.horizontal,
                                top = VolvoSpacing.vertical,
                                end = VolvoSpacing.horizontal,
                                bottom = VolvoSpacing.vertical,
                            ),
                    )
                },
                error = {
                    VolvoText(
                        modifier = Modifier
                            .padding(
                                start = VolvoSpacing.horizontal,
                                top = VolvoSpacing.vertical,
                                end = VolvoSpacing.horizontal,
                                bottom = VolvoSpacing.vertical,
                            ),
                        text = stringResource(StringResources.hmiCore_something_went_wrong),
                    )
                },
            ),
            contentDescription = null,
        )
    }
}
