/*
 * Draws chat message bubbles and their loading placeholders in a feed, aligning each to the end or
 * the start of the row depending on whether the message is local. MessageBubble wraps the caller's
 * content in a Surface placed inside MessageContainer, which supplies the full-width alignment and
 * side inset that MessageBubblePlaceholder shares. Colors come from BubbleColors built by
 * defaultInboundColors or defaultOutboundColors, and the shape comes from getBubbleShape. A
 * highlighted bubble starts in its highlight colors and, once composed, fades to its regular
 * colors through three Animatable values that are read on each recomposition. The preview
 * functions render local, remote, leading-content and placeholder variants inside SMITheme.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import androidx.compose.animation.Animatable
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.Dp

import com.salesforce.android.smi.ui.internal.animation.shimmerBackground
import com.salesforce.android.smi.ui.internal.common.component.ParticipantAvatar
import com.salesforce.android.smi.ui.internal.common.domain.extensions.ParticipantRoleType
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.common.preview.PreviewDecentralizedLightDark
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay

/**
 * Set on the bubble's Surface through semantics so UI tests can find each bubble.
 */
internal const val MESSAGE_BUBBLE_SURFACE_TEST_TAG = "MESSAGE_BUBBLE_SURFACE_TEST_TAG"

/**
 * Colors, shape and padding default from isLocal: local bubbles get outbound colors and the shape
 * whose bottom-end corner is square. The highlight flag, the colors and all initial values are
 * read once, when the bubble first enters composition. Neither the remember blocks nor the effect
 * are keyed, so changing them afterward neither resets the remembered colors nor restarts the
 * fade. If the bubble leaves composition and comes back, everything starts over.
 */
@Suppress("CyclomaticComplexMethod", "LongMethod")
@Composable
internal fun MessageBubble(
    modifier: Modifier = Modifier,
    isLocal: Boolean,
    colors: BubbleColors = if (isLocal) defaultOutboundColors() else defaultInboundColors(),
    leadingContent: (@Composable () -> Unit)? = null,
    contentPadding: PaddingValues = messageBubbleDefaultContentPadding(),
    contentSpacedBy: Dp = SMIDimens.zero,
    highlight: Boolean = false,
    useIntrinsicSize: Boolean = true,
    shape: Shape = getBubbleShape(isLocal),
    content: @Composable () -> Unit,
) {
    // Border color starts at the highlight outline when highlight is set, otherwise at the regular
    // outline; this value also drives the border width below.
    val initialBorderColor = remember {
        Animatable(
            if (highlight) {
                colors.containerOutlineHighlightColor
            } else {
                colors.containerOutlineColor
            },
        )
    }
    // Fill color follows the same pattern; the Surface reads value on every frame, so animating it
    // recolors the bubble without new parameters.
    val initialContainerColor = remember {
        Animatable(
            if (highlight) {
                colors.containerHighlightColor
            } else {
                colors.containerColor
            },
        )
    }
    // Seeds the Surface's contentColor, which child text picks up unless it sets its own color, as
    // the local previews do.
    val initialContentColor = remember {
        Animatable(
            if (highlight) {
                colors.contentHighlightColor
            } else {
                colors.contentColor
            },
        )
    }
    // Width is chosen by comparing the current border color with the highlight outline color by
    // value: while they are equal the target is Stroke.dp3, otherwise Stroke.dp1. Once the fade
    // begins, the first animated frame moves the color off the highlight value, so the width
    // animates down to dp1 with animateDpAsState's default spec while the colors keep fading.
    val initialBorderSize by animateDpAsState(
        targetValue = when (initialBorderColor.value) {
            colors.containerOutlineHighlightColor -> SMIDimens.Stroke.dp3
            else -> SMIDimens.Stroke.dp1
        },
        label = "highlightAnimation",
    )

    // Fade a highlighted bubble back to its regular colors after a short delay.
    LaunchedEffect(Unit) {
        // For a bubble without highlight the effect does nothing and finishes at once.
        if (highlight) {
            // Timing example: the highlight stays steady for 2000 ms, then fades over 3000 ms,
            // reaching the regular colors about 5000 ms after the bubble first composes.
            delay(2000)
            // The three animations are launched as child coroutines of the effect's scope, so they
            // run together. awaitAll suspends until all of them end, and cancelling the effect
            // when the bubble leaves composition stops them.
            listOf(
                async {
                    initialBorderColor.animateTo(
                        targetValue = colors.containerOutlineColor,
                        animationSpec = tween(durationMillis = 3000),
                    )
                },
                async {
                    initialContainerColor.animateTo(
                        targetValue = colors.containerColor,
                        animationSpec = tween(durationMillis = 3000),
                    )
                },
                async {
                    initialContentColor.animateTo(
                        targetValue = colors.contentColor,
                        animationSpec = tween(durationMillis = 3000),
                    )
                },
            ).awaitAll()
        }
    }

    // MessageContainer handles side alignment and the opposite-side inset; the caller's modifier
    // applies to the Surface inside it, not to the outer row.
    MessageContainer(isLocal = isLocal) {
        Surface(
            modifier = modifier.semantics {
                testTag = MESSAGE_BUBBLE_SURFACE_TEST_TAG
            },
            shape = shape,
            color = initialContainerColor.value,
            contentColor = initialContentColor.value,
            border = BorderStroke(initialBorderSize, initialBorderColor.value),
        ) {
            // With useIntrinsicSize set, the row takes the tallest child's max intrinsic height,
            // which gives the leading content and the padded box a shared height to fill. Callers
            // can pass false to skip the intrinsic measurement pass.
            Row(
                modifier = if (useIntrinsicSize) Modifier.height(IntrinsicSize.Max) else Modifier,
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(contentSpacedBy),
            ) {
                // Leading content, when given, sits before the padded box and is spaced from it by
                // contentSpacedBy; contentPadding does not apply to it.
                leadingContent?.invoke()
                Box(
                    modifier = Modifier.padding(contentPadding),
                    contentAlignment = Alignment.Center,
                ) {
                    content()
                }
            }
        }
    }
}

/**
 * Highlighted local bubble with a leading avatar; start padding is zero so the text sits beside
 * the avatar with no extra gap.
 */
@ExcludeFromJacocoGeneratedReport
@PreviewDecentralizedLightDark
@Composable
private fun MessageBubbleLocalLeadingPreview() {
    SMITheme {
        MessageBubble(
            isLocal = true,
            leadingContent = {
                ParticipantAvatar(
                    name = "John Doe",
                    roleType = ParticipantRoleType.EndUser,
                    size = SMIDimens.Icon.iconSize32Dp,
                )
            },
            colors = defaultOutboundColors(),
            modifier = Modifier.padding(SMIDimens.margin),
            highlight = true,
            contentPadding = PaddingValues(
                start = SMIDimens.zero,
                end = SMIDimens.Padding.dp12,
                top = SMIDimens.Padding.dp12,
                bottom = SMIDimens.Padding.dp14,
            ),
        ) {
            Text(
                text = "Hello world",
                color = MaterialTheme.branding.chatFeed.sentBubbleText,
            )
        }
    }
}

/**
 * Highlighted local bubble with default padding and no leading content.
 */
@ExcludeFromJacocoGeneratedReport
@PreviewDecentralizedLightDark
@Composable
private fun MessageBubbleLocalPreview() {
    SMITheme {
        MessageBubble(
            isLocal = true,
            colors = defaultOutboundColors(),
            modifier = Modifier.padding(SMIDimens.margin),
            highlight = true,
        ) {
            Text(
                text = "Hello world",
                color = MaterialTheme.branding.chatFeed.sentBubbleText,
            )
        }
    }
}

/**
 * Shows a fixed-size shimmering block in the bubble's shape and position while a message loads,
 * using the loading branding colors instead of BubbleColors.
 */
@Composable
internal fun MessageBubblePlaceholder(
    isLocal: Boolean,
    width: Dp,
    height: Dp,
) {
    val color =
        when (isLocal) {
            true -> MaterialTheme.branding.loading.sentBubbleBackground
            false -> MaterialTheme.branding.loading.receivedBubbleBackground
        }
    MessageContainer(isLocal = isLocal) {
        Box(
            modifier = Modifier
                .size(width = width, height = height)
                .shimmerBackground(
                    color = color,
                    shape = getBubbleShape(isLocal),
                ),
        )
    }
}

/**
 * Placeholder previews for each side use the same width and height so the two can be compared
 * directly.
 */
@ExcludeFromJacocoGeneratedReport
@PreviewDecentralizedLightDark
@Composable
private fun MessageBubblePlaceholderLocalPreview() {
    SMITheme {
        MessageBubblePlaceholder(
            isLocal = true,
            width = SMIDimens.Text.Line.width64Dp,
            height = SMIDimens.Text.Line.height48Dp,
        )
    }
}

@ExcludeFromJacocoGeneratedReport
@PreviewDecentralizedLightDark
@Composable
private fun MessageBubblePlaceholderPreview() {
    SMITheme {
        MessageBubblePlaceholder(
            isLocal = false,
            width = SMIDimens.Text.Line.width64Dp,
            height = SMIDimens.Text.Line.height48Dp,
        )
    }
}

/**
 * Remote bubble with an avatar: contentPadding sets the end and top to zero and the text adds them
 * back itself, while contentSpacedBy separates the avatar from the text.
 */
@ExcludeFromJacocoGeneratedReport
@PreviewDecentralizedLightDark
@Composable
private fun MessageBubbleRemoteLeadingPreview() {
    SMITheme {
        MessageBubble(
            isLocal = false,
            leadingContent = {
                ParticipantAvatar(
                    name = "John Doe",
                    roleType = ParticipantRoleType.EndUser,
                    size = SMIDimens.Icon.iconSize32Dp,
                )
            },
            contentPadding = PaddingValues(
                start = SMIDimens.Padding.dp12,
                end = SMIDimens.zero,
                top = SMIDimens.zero,
                bottom = SMIDimens.Padding.dp14,
            ),
            contentSpacedBy = SMIDimens.Padding.dp12,
            modifier = Modifier.padding(SMIDimens.margin),
        ) {
            Text(
                text = "Hello world",
                modifier = Modifier.padding(
                    start = SMIDimens.zero,
                    end = SMIDimens.Padding.dp12,
                    top = SMIDimens.Padding.dp12,
                    bottom = SMIDimens.zero,
                ),
            )
        }
    }
}

/**
 * Remote bubble with all defaults: inbound colors, dp12 padding on each side and no highlight.
 */
@ExcludeFromJacocoGeneratedReport
@PreviewDecentralizedLightDark
@Composable
private fun MessageBubbleRemotePreview() {
    SMITheme {
        MessageBubble(
            isLocal = false,
            modifier = Modifier.padding(SMIDimens.margin),
        ) {
            Text(
                text = "Hello world",
            )
        }
    }
}

/**
 * Full-width row that pushes its content to the end for local messages and to the start otherwise.
 * A Padding.dp64 inset on the opposite side keeps a bubble from reaching across the whole width.
 * Start and end follow the layout direction, so both flip in right-to-left locales.
 */
@Composable
private fun MessageContainer(
    isLocal: Boolean,
    content: @Composable RowScope.() -> Unit,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = if (isLocal) Arrangement.End else Arrangement.Start,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = (if (isLocal) SMIDimens.Padding.dp64 else SMIDimens.zero),
                end = (if (isLocal) SMIDimens.zero else SMIDimens.Padding.dp64),
            ),
    ) {
        // Invokes the content with this row as receiver so callers can use RowScope modifiers.
        content.invoke(this)
    }
}

/**
 * Builds inbound colors from the branding theme, and every argument can be overridden.
 * contentHighlightColor and containerOutlineHighlightColor default to the regular content and
 * outline colors, so unless a caller passes others, a highlighted inbound bubble keeps its regular
 * text and outline colors. containerHighlightColor is not passed, so it takes BubbleColors' own
 * default.
 */
@Composable
internal fun defaultInboundColors(
    containerColor: Color = MaterialTheme.branding.chatFeed.receivedBubbleBackground,
    contentColor: Color = MaterialTheme.branding.chatFeed.receivedBubbleText,
    disabledContainerColor: Color = MaterialTheme.branding.common.buttonDisabledBackground,
    disabledContentColor: Color = MaterialTheme.branding.common.buttonDisabledText,
    containerOutlineColor: Color = MaterialTheme.branding.chatFeed.receivedBubbleBorder,
    contentHighlightColor: Color = contentColor,
    containerOutlineHighlightColor: Color = containerOutlineColor,
    searchHighlightBorderColor: Color = MaterialTheme.branding.options.messageSearchHighlightBorderAgent,
    searchHighlightTextColor: Color = MaterialTheme.branding.options.messageSearchHighlightTextAgent,
    searchHighlightBackgroundColor: Color = MaterialTheme.branding.options.messageSearchHighlightBackgroundAgent,
) = BubbleColors(
    containerColor = containerColor,
    contentColor = contentColor,
    disabledContainerColor = disabledContainerColor,
    disabledContentColor = disabledContentColor,
    containerOutlineColor = containerOutlineColor,
    contentHighlightColor = contentHighlightColor,
    containerOutlineHighlightColor = containerOutlineHighlightColor,
    searchHighlightBorderColor = searchHighlightBorderColor,
    searchHighlightTextColor = searchHighlightTextColor,
    searchHighlightBackgroundColor = searchHighlightBackgroundColor,
)

/**
 * Passes only the container, content and search-highlight colors; the disabled, outline and
 * highlight fields take whatever defaults BubbleColors declares.
 */
@Composable
internal fun defaultOutboundColors(
    containerColor: Color = MaterialTheme.branding.chatFeed.sentBubbleBackground,
    contentColor: Color = MaterialTheme.branding.chatFeed.sentBubbleText,
    searchHighlightBorderColor: Color = MaterialTheme.branding.options.messageSearchHighlightBorderUser,
    searchHighlightTextColor: Color = MaterialTheme.branding.options.messageSearchHighlightTextUser,
    searchHighlightBackgroundColor: Color = MaterialTheme.branding.options.messageSearchHighlightBackgroundUser,
) = BubbleColors(
    containerColor = containerColor,
    contentColor = contentColor,
    searchHighlightBorderColor = searchHighlightBorderColor,
    searchHighlightTextColor = searchHighlightTextColor,
    searchHighlightBackgroundColor = searchHighlightBackgroundColor,
)

/**
 * Three corners use Radius.dp16 and one bottom corner is square: bottom-end for local bubbles and
 * bottom-start for remote ones, which is the corner on the side the bubble is aligned to.
 */
private fun getBubbleShape(isLocal: Boolean) =
    RoundedCornerShape(
        topStart = SMIDimens.Radius.dp16,
        topEnd = SMIDimens.Radius.dp16,
        bottomStart = (if (isLocal) SMIDimens.Radius.dp16 else SMIDimens.zero),
        bottomEnd = (if (isLocal) SMIDimens.zero else SMIDimens.Radius.dp16),
    )

/**
 * Builds equal padding on all sides by default, and callers can override a single side; for
 * example, messageBubbleDefaultContentPadding(start = SMIDimens.zero) keeps Padding.dp12 on the
 * other three sides.
 */
internal fun messageBubbleDefaultContentPadding(
    start: Dp = SMIDimens.Padding.dp12,
    top: Dp = SMIDimens.Padding.dp12,
    end: Dp = SMIDimens.Padding.dp12,
    bottom: Dp = SMIDimens.Padding.dp12,
): PaddingValues =
    PaddingValues(
        start = start,
        top = top,
        end = end,
        bottom = bottom,
    )
