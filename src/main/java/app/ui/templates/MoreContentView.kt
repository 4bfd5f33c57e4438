/*
 * Renders a titled list of related content entries and shows a small spinner until the caller
 * reports the links as loaded. MoreContentView maps each TemplateMoreContentModel to a
 * MoreContentViewItem row. A click on a row becomes a callback carrying that entry's contentId.
 * Each row stacks a cropped remote thumbnail, a play icon for videos and a seen marker, followed
 * by the title.
 */
package app.ui.templates

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import content.TemplateMoreContentModel
import com.galrebex.communication.messages.ui.MessageIcons
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.torravan.feedback.spinner.SpinnerSize
import app.theme.toTextStyle
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText
import app.ui.loading.LoadingIndicator
import app.ui.theme.VolvoTheme

@Composable
fun MoreContentView(
    links: List<TemplateMoreContentModel>,
    loaded: Boolean,
    onContentClicked: (linkId: String) -> Unit,
) {
    VolvoText(
        text = stringResource(StringResourceIds.orderTrackingUS_videoWithText_related_title),
        style = toTextStyle(VolvoTheme.typography.sectionTitle),
    )
    // While loading, the links list is not read at all. Once loaded, an empty list shows only the
    // section title with no rows.
    if (!loaded) {
        LoadingIndicator(size = SpinnerSize.Small)
    } else {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(VolvoTheme.spacing.listSpacing)
        ) {
            // Rows are emitted in list order with no key, so Compose tracks each row by its
            // position in the list.
            links.forEach { relatedLink ->
                MoreContentViewItem(
                    relatedLink.thumbnailUrl,
                    relatedLink.contentTitle,
                    relatedLink.seen,
                    relatedLink.isVideo
                ) {
                    // Only the id leaves this view, so the caller must resolve it back to the
                    // entry.
                    onContentClicked(relatedLink.contentId)
                }
            }
        }
    }
}

@Composable
fun MoreContentViewItem(
    thumbnailUrl: String,
    title: String,
    isSeen: Boolean,
    isVideo: Boolean,
    onClick: () -> Unit,
) {
    // Clip comes before clickable so the click ripple follows the row's rounded corners.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(VolvoTheme.spacing.cornerRadius))
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(VolvoTheme.spacing.rowSpacing),
    ) {
        // Box children are drawn in order, so the play icon and the marker paint over the
        // thumbnail. The play icon takes the centered default, while the marker overrides it with
        // TopEnd.
        Box(
            contentAlignment = Alignment.Center,
        ) {
            // The thumbnail has a fixed 121 by 93 dp size, and Crop fills that box and cuts off
            // any overflow instead of leaving empty bands.
            VolvoImage(
                modifier = Modifier
                    .width(121.dp)
                    .height(93.dp)
                    .clip(RoundedCornerShape(VolvoTheme.spacing.cornerRadius)),
                source = Source.Remote(thumbnailUrl),
                contentScale = ContentScale.Crop,
                contentDescription = title,
            )
            if (isVideo) {
                VolvoImage(
                    source = Source.Local(painterResource(MessageIcons.ic_play_video)),
                    contentDescription = "play icon"
                )
            }
            // Seen marker in the corner of the thumbnail
            VolvoImage(
                modifier = Modifier
                    .size(VolvoTheme.spacing.iconSize)
                    .align(Alignment.TopEnd)
                    .padding(
                        top = VolvoTheme.spacing.iconPadding,
                        end = VolvoTheme.spacing.iconPadding
                    ),
                source = Source.Local(
                    painterResource(
                        if (isSeen) {
                            // Seen entries get a checkmark and unseen ones the eclipse icon. The
                            // marker passes no content description.
                            MessageIcons.ic_checkmark
                        } else {
                            MessageIcons.ic_eclipse
                        }
                    )
                )
            )
        }
        // The title sits to the right of the thumbnail and is vertically centered by the row.
        VolvoText(text = title)
    }
}
