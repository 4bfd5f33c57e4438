/*
 * Lays out a status card with Compose ConstraintLayout, placing leading content at the top start,
 * a status indicator at the top end, a title and optional message below them, and optional caller
 * content at the bottom. VolvoCard picks a fixed height and passes the click handler to
 * VolvoCardWrapper, then hands every other argument to VolvoCardInnerView, which does the
 * placement. The status value is read in two places: it picks the message colour and it picks the
 * indicator state.
 */
package com.galrebex.torravan.datadisplay.card

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.galrebex.torravan.feedback.statuspulse.VolvoStatusPulseState
import com.galrebex.torravan.utils.conditional
import icon.VolvoIcon
import app.ui.statuspulse.StatusPulse as VolvoStatusPulse
import app.ui.text2.VolvoText
import com.galrebex.torravan.theme.VolvoTheme

@Composable
fun VolvoCard(
    modifier: Modifier = Modifier,
    leadingContent: CardLeadingContent = CardLeadingContent.NoneLeading,
    title: String,
    message: String? = null,
    flipTitle: Boolean = false,
    status: VolvoCardStatus = VolvoCardStatus.None,
    pulse: Boolean = false,
    content: (@Composable BoxScope.() -> Unit)? = null,
    onClick: (() -> Unit)? = null,
) {
    // The height is fixed and does not change with message length or content, and the inner view
    // is called with its default wrapHeight of true.
    VolvoCardWrapper(
        // A card with a heading needs room for the extra row.
        modifier = modifier.height(if (leadingContent == CardLeadingContent.NoneLeading) 90.dp else 124.dp),
        onClick = onClick,
    ) {
        VolvoCardInnerView(
            heading = leadingContent,
            title = title,
            message = message,
            flipTitle = flipTitle,
            status = status,
            pulse = pulse,
            content = content,
        )
    }
}

@Composable
internal fun VolvoCardInnerView(
    modifier: Modifier = Modifier,
    heading: CardLeadingContent = CardLeadingContent.NoneLeading,
    title: String,
    message: String? = null,
    flipTitle: Boolean = false,
    status: VolvoCardStatus = VolvoCardStatus.None,
    pulse: Boolean = false,
    wrapHeight: Boolean = true,
    content: (@Composable BoxScope.() -> Unit)? = null,
) {
    ConstraintLayout(
        modifier =
            modifier
                .padding(VolvoTheme.dimensions.spacing)
                .fillMaxWidth()
                .conditional(wrapHeight) { wrapContentHeight() },
    ) {
        // All four references are created even when there is no content, so contentRef simply goes
        // unused in that case.
        val (headingRef, statusRef) = createRefs()
        val (textRef, contentRef) = createRefs()

        // The heading box is always placed, even for NoneLeading, where it draws nothing.
        VolvoCardHeading(
            heading = heading,
            modifier =
                Modifier
                    .constrainAs(headingRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    },
        )

        // The status view is anchored to the same top edge as the heading, so the two sit on one
        // row at opposite ends.
        VolvoCardStatusView(
            status = status,
            pulse = pulse,
            modifier =
                Modifier
                    .constrainAs(statusRef) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    },
        )

        VolvoCardTextView(
            title = title,
            message = message,
            flipTitle = flipTitle,
            status = status,
            modifier =
                Modifier
                    .padding(
                        top = if (heading != CardLeadingContent.NoneLeading) VolvoTheme.dimensions.spacing else 0.dp,
                    )
                    .fillMaxWidth()
                    .constrainAs(textRef) {
                        // With no heading, the text anchors to the parent top rather than to the
                        // bottom of the empty heading box.
                        top.linkTo(
                            if (heading == CardLeadingContent.NoneLeading) {
                                parent.top
                            } else {
                                headingRef.bottom
                            }
                        )
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        // Without content, the text's bottom is tied to the parent so it closes
                        // the vertical chain; with content, the content box takes that role.
                        if (content == null) {
                            bottom.linkTo(parent.bottom)
                        }
                        if (!wrapHeight) {
                            // When wrapHeight is false, the text takes its height from its
                            // constraints instead of its own measured size.
                            height = Dimension.fillToConstraints
                        }
                    },
        )

        // The content box hangs below the text, spans the full width and ends at the parent
        // bottom, with spacing added above it.
        content?.let { contentContent ->
            Box(
                modifier =
                    Modifier
                        .constrainAs(contentRef) {
                            top.linkTo(textRef.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            bottom.linkTo(parent.bottom)
                        }
                        .padding(top = VolvoTheme.dimensions.spacing),
                content = contentContent,
            )
        }
    }
}

@Composable
internal fun VolvoCardTextView(
    modifier: Modifier = Modifier,
    title: String,
    message: String?,
    flipTitle: Boolean,
    status: VolvoCardStatus,
) {
    // A null, empty or whitespace-only message shows the title alone, for example a message of "
    // " gives a title-only card, and in that case flipTitle has no effect.
    if (message != null && !message.isBlank()) {
        // flipTitle places the message above the title; otherwise the title comes first.
        if (flipTitle) {
            Column(modifier = modifier) {
                VolvoCardMessageText(message = message, status = status)
                VolvoCardTitleText(title = title)
            }
        } else {
            Column(modifier = modifier) {
                VolvoCardTitleText(title = title)
                VolvoCardMessageText(message = message, status = status)
            }
        }
    } else {
        // Without a Column, the caller's modifier, which holds the layout constraints, goes
        // straight to the title text.
        VolvoCardTitleText(title = title, modifier = modifier)
    }
}

@Composable
internal fun VolvoCardTitleText(
    modifier: Modifier = Modifier,
    title: String,
) {
    VolvoText(
        modifier = modifier,
        text = title,
        color = VolvoTheme.colors.text.primary,
        style = VolvoTheme.typography.title,
    )
}

@Composable
private fun VolvoCardMessageText(
    modifier: Modifier = Modifier,
    message: String,
    status: VolvoCardStatus,
) {
    VolvoText(
        modifier = modifier,
        text = message,
        color =
            when (status) {
                VolvoCardStatus.Error -> VolvoTheme.colors.feedback.error
                else -> VolvoTheme.colors.text.secondary
            },
        style = VolvoTheme.typography.body,
    )
}

@Composable
private fun VolvoCardHeading(modifier: Modifier = Modifier, heading: CardLeadingContent) {
    Box(modifier = modifier) {
        // Each leading case draws at most one element inside the same box, so the box's size
        // follows the icon size or the heading text.
        when (heading) {
            is CardLeadingContent.IconLeading -> {
                VolvoIcon(
                    modifier = Modifier.size(VolvoTheme.dimensions.iconSize),
                    iconData = heading.icon,
                )
            }

            is CardLeadingContent.TextLeading -> {
                VolvoText(
                    text = heading.text,
                    style = VolvoTheme.typography.heading,
                )
            }

            is CardLeadingContent.NoneLeading -> Unit
        }
    }
}

@Composable
private fun VolvoCardStatusView(
    modifier: Modifier = Modifier,
    status: VolvoCardStatus = VolvoCardStatus.None,
    pulse: Boolean = false,
) {
    // None draws nothing at all, so the statusRef anchor is left without a visible element.
    if (status != VolvoCardStatus.None) {
        Box(modifier = modifier) {
            VolvoStatusPulse(
                state =
                    when (status) {
                        VolvoCardStatus.Warning -> VolvoStatusPulseState.Warning
                        VolvoCardStatus.Error -> VolvoStatusPulseState.Error
                        else -> VolvoStatusPulseState.Information
                    },
                showPulse = pulse,
            )
        }
    }
}
