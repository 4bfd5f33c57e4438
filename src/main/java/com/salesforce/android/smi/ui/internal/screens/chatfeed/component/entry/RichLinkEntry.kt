/*
 * Renders a shared link in the chat feed as a message bubble, with an optional image above an info
 * bar that shows the link's title, its host and a trailing chevron. RichLinkEntry chooses a width
 * rule based on whether an image is present and passes it to InfoBar, which applies it to both
 * text lines. The private previews draw the entry inside SMITheme in inbound, outbound and
 * image-bearing forms.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.domain.extensions.tintable
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.AttachmentRendering
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.MessageBubble
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.defaultInboundColors
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding
import com.salesforce.android.smi.ui.internal.theme.icons

import java.io.File
import java.net.URL

@Composable
internal fun RichLinkEntry(
    isLocal: Boolean,
    highlight: Boolean,
    title: String,
    url: URL?,
    image: File? = null,
) {
    // With an image, the texts fill the bubble so the info bar spans the full image width; without
    // one, they get a 128 dp minimum width so a short title still gives a bubble of usable size.
    val widthModifier = if (image != null) {
        Modifier.fillMaxWidth()
    } else {
        Modifier.widthIn(min = SMIDimens.Size.dp128)
    }
    // Zero content padding on every side lets the image reach the bubble edges; InfoBar adds its
    // own 12 dp padding around the text instead.
    MessageBubble(
        colors = defaultInboundColors(),
        contentPadding = PaddingValues(
            start = SMIDimens.zero,
            top = SMIDimens.zero,
            end = SMIDimens.zero,
            bottom = SMIDimens.zero,
        ),
        isLocal = isLocal,
        highlight = highlight,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The image is drawn only when a file is given, filling the width and kept between 64
            // dp and 256 dp tall.
            if (image != null) {
                AttachmentRendering(
                    modifier = Modifier
                        .fillMaxWidth()
                        .sizeIn(
                            minHeight = SMIDimens.Size.dp64,
                            maxHeight = SMIDimens.Size.dp256,
                        ),
                    attachment = image,
                    contentDescription = stringResource(R.string.smi_image_accessibility),
                )
            }
            // The info bar is always drawn, below the image if there is one, and receives the
            // width rule chosen above.
            InfoBar(
                modifier = widthModifier,
                title = title,
                url = url,
            )
        }
    }
}

/**
 * The Box stacks the text column and the chevron, aligning both to the centre end, so the icon
 * sits at the end on top of the column rather than beside it in a row.
 */
@Composable
private fun InfoBar(
    modifier: Modifier = Modifier,
    title: String,
    url: URL?,
) {
    Box(
        modifier = Modifier.padding(SMIDimens.Padding.dp12),
        contentAlignment = Alignment.CenterEnd,
    ) {
        // The end padding comes to 8 dp of gap plus the 20 dp icon, 28 dp in all, which stops long
        // text from running under the chevron.
        Column(
            // Reserve room at the end for the chevron icon.
            modifier = Modifier.padding(
                end = SMIDimens.Padding.dp8 + SMIDimens.Icon.dp20,
            ),
            verticalArrangement = Arrangement.spacedBy(
                space = SMIDimens.Padding.dp4,
                alignment = Alignment.CenterVertically,
            ),
            horizontalAlignment = Alignment.Start,
        ) {
            // The caller's modifier goes on each Text rather than on the Box, so the width rule
            // sizes each line of text.
            Text(
                modifier = modifier,
                text = title,
                color = MaterialTheme.branding.chatFeed.receivedBubbleText,
                style = MaterialTheme.typography.bodyMedium,
            )
            url?.let {
                Text(
                    modifier = modifier,
                    text = url.host,
                    color = MaterialTheme.branding.chatFeed.receivedBubbleText,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
        // The chevron is decorative, so it has no content description; its tint comes from the
        // branding colour passed through tintable with the same icon.
        Icon(
            modifier = Modifier.size(SMIDimens.Icon.dp20),
            painter = MaterialTheme.icons.chevronEnd,
            contentDescription = null,
            tint = MaterialTheme.branding.common.iconBackgroundSecondary.tintable(
                MaterialTheme.icons.chevronEnd,
            ),
        )
    }
}

/**
 * The inbound and outbound previews differ only in isLocal, and the outbound ones widen the canvas
 * to 500 dp.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun RichLinkEntryInboundPreview() {
    SMITheme {
        RichLinkEntry(
            isLocal = false,
            highlight = false,
            title = "Title Goes here",
            url = null,
        )
    }
}

@ExcludeFromJacocoGeneratedReport
@Preview(widthDp = 500)
@Composable
private fun RichLinkEntryOutboundPreview() {
    SMITheme {
        RichLinkEntry(
            isLocal = true,
            highlight = false,
            title = "Title Goes here",
            url = null,
        )
    }
}

/**
 * Passing an image file makes this preview take the image branch and the full-width text rule.
 */
@ExcludeFromJacocoGeneratedReport
@Preview(widthDp = 500)
@Composable
private fun RichLinkEntryOutboundImagePreview() {
    SMITheme {
        RichLinkEntry(
            isLocal = true,
            highlight = false,
            title = "Title Goes here",
            url = null,
            image = File(""),
        )
    }
}
