/*
 * Draws a shimmering loading skeleton of one chat-feed entry: an avatar circle, a message bubble
 * and two footer pills, placed through ComposedMessageContainer where a real entry would sit. The
 * entry's side is chosen at random by default, so a list of these placeholders mixes inbound and
 * outbound shapes unless the caller fixes it. Each piece is a fixed-size Spacer painted by
 * shimmerBackground with colors from MaterialTheme.branding.loading, so it must run inside a theme
 * that supplies branding, as the previews do with SMITheme.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.loading

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.salesforce.android.smi.ui.internal.animation.shimmerBackground
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.ComposedMessageContainer
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.MessageBubblePlaceholder
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding

import kotlin.random.Random

/**
 * The random default is not wrapped in remember, so nothing here holds the chosen side between
 * runs; width and height default to 256 by 48 dp and go straight to the bubble.
 */
@Composable
fun ComposedEntryPlaceholder(
    isOutboundEntry: Boolean = Random.nextBoolean(),
    width: Dp = SMIDimens.Size.dp256,
    height: Dp = SMIDimens.Size.dp48,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp4),
        horizontalAlignment = Alignment.Start,
    ) {
        // isOutboundEntry drives both the footer alignment (End for outbound, Start for inbound)
        // and the bubble's isLocal, so bubble and footer stay on the same side.
        ComposedMessageContainer(
            isOutboundEntry = isOutboundEntry,
            footer = {
                val alignment = if (isOutboundEntry) Alignment.End else Alignment.Start
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            // Indent past the avatar and its spacing
                            start = SMIDimens.Icon.dp32 + SMIDimens.Padding.dp8,
                            top = SMIDimens.Padding.dp4,
                        ),
                    horizontalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp4, alignment),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Two 48 dp pills with a 4 dp gap make the footer 100 dp wide after its 40 dp
                    // start indent.
                    FooterPlaceholder()
                    FooterPlaceholder()
                }
            },
            avatar = { AvatarPlaceholder() },
            content = {
                MessageBubblePlaceholder(
                    isLocal = isOutboundEntry,
                    width = width,
                    height = height,
                )
            },
        )
    }
}

@Composable
internal fun AvatarPlaceholder() {
    // The 32 dp circle matches the 32 dp avatar width that the footer indent accounts for.
    Spacer(
        modifier = Modifier
            .size(SMIDimens.Icon.dp32)
            .shimmerBackground(
                MaterialTheme.branding.loading.avatar,
                CircleShape,
            ),
    )
}

@Composable
private fun FooterPlaceholder() {
    // A 16 dp corner on a 12 dp tall pill is larger than half its height, so the ends render fully
    // rounded.
    Spacer(
        modifier = Modifier
            .size(SMIDimens.Size.dp48, SMIDimens.Size.dp12)
            .shimmerBackground(
                MaterialTheme.branding.loading.textPlaceholder,
                RoundedCornerShape(SMIDimens.Radius.dp16),
            ),
    )
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun ComposedEntryContainerPlaceholderLocalPreview() {
    SMITheme {
        Box(
            modifier = Modifier
                .background(color = MaterialTheme.colorScheme.surface)
                .padding(16.dp),
        ) {
            // The side is fixed here so the preview does not change from one render to the next.
            ComposedEntryPlaceholder(isOutboundEntry = true)
        }
    }
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun ComposedEntryContainerPlaceholderRemotePreview() {
    SMITheme {
        Box(
            modifier = Modifier
                .background(color = MaterialTheme.colorScheme.surface)
                .padding(16.dp),
        ) {
            // Same preview with the inbound layout, so both alignments can be checked side by
            // side.
            ComposedEntryPlaceholder(isOutboundEntry = false)
        }
    }
}
