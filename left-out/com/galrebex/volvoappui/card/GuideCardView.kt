/*
 * Draws a numbered guide card in Jetpack Compose that opens and closes to show or hide its body.
 * GuideCardView puts a clickable rounded Surface around a Column holding Title and
 * ExpandableContent, and passes the same expanded flag to both. Title animates its bottom padding
 * while ExpandableContent animates the subtitle rows and image in or out, both over 500 ms, so the
 * two move together. ExpandableContent picks a row composable for each subtitle by its type, and
 * every colour and spacing comes from VolvoTheme.
 */
package com.galrebex.volvoappui.card

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.theme.emphasise
import com.galrebex.torravan.utils.provideOnClick

@Composable
fun DefaultSubtitleItem(subtitle: GuideCardSubtitle.Default) {
    Row(
        modifier = Modifier
            .padding(
                start = VolvoTheme.spacing.cardPadding,
                end = VolvoTheme.spacing.cardPadding,
                bottom = VolvoTheme.spacing.itemSpacing,
            )
            .defaultMinSize(minHeight = 24.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // icon image
        if (subtitle.icon != null) {
            VolvoImage(
                source = Source.Painter(painterResource(subtitle.icon)),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = VolvoTheme.spacing.cardPadding)
                    .size(24.dp),
                colorFilter = ColorFilter.tint(VolvoTheme.colors.foreground.secondary),
            )
        } else {
            // With no icon, a fixed-width Spacer takes the icon's place, so the text of this row
            // still starts after a gap.
            Spacer(
                modifier = Modifier
                    .width(VolvoTheme.spacing.iconPlaceholderWidth),
            )
        }

        // title text
        VolvoText(
            text = stringResource(subtitle.text),
            color = VolvoTheme.colors.foreground.secondary,
            style = VolvoTheme.typography.body,
            textAlign = TextAlign.Start,
        )
    }
}

@Composable
fun EmailSubtitleItem(subtitle: GuideCardSubtitle.Email) {
    Row(
        modifier = Modifier
            .padding(
                start = VolvoTheme.spacing.subtitleInset,
                top = VolvoTheme.spacing.tightSpacing,
                end = VolvoTheme.spacing.cardPadding,
                bottom = VolvoTheme.spacing.itemSpacing,
            )
            .background(VolvoTheme.colors.foreground.primary, RoundedCornerShape(16.dp))
            .defaultMinSize(minHeight = 32.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        VolvoText(
            modifier = Modifier.padding(
                start = VolvoTheme.spacing.contentSpacing,
                top = VolvoTheme.spacing.tightSpacing,
                end = VolvoTheme.spacing.contentSpacing,
                bottom = VolvoTheme.spacing.itemSpacing,
            ),
            text = subtitle.text,
            color = VolvoTheme.colors.background.secondary,
            style = VolvoTheme.typography.caption.emphasise(),
            textAlign = TextAlign.Start,
        )
    }
}

/**
 * Shows the subtitle rows and then a full-width cropped image, animated in and out of view by the
 * visible flag.
 */
@Composable
fun ExpandableContent(
    content: VLCDialogueContent,
    visible: Boolean = true,
) {
    // The transitions are remembered so the same objects are reused on each recomposition. On
    // entry the content grows downward from the top over 500 ms while fading in from 0.3 alpha,
    // not from zero.
    val enter = remember {
        expandVertically(
            tween(500),
            expandFrom = Alignment.Top,
        ) + fadeIn(tween(500), initialAlpha = 0.3f)
    }

    // On exit the content shrinks back toward its top edge and fades out fully, also over 500 ms.
    val exit = remember {
        shrinkVertically(
            tween(500),
            shrinkTowards = Alignment.Top,
        ) + fadeOut(tween(500))
    }

    AnimatedVisibility(visible, enter = enter, exit = exit) {
        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // Subtitles are drawn in list order. A subtitle that is neither Default nor Email
            // draws nothing here.
            content.subtitles.forEach {
                if (it is GuideCardSubtitle.Default) {
                    DefaultSubtitleItem(subtitle = it)
                } else if (it is GuideCardSubtitle.Email) {
                    EmailSubtitleItem(subtitle = it)
                }
            }
            // Call image here
            VolvoImage(
                source = Source.Painter(painterResource(content.image)),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = VolvoTheme.spacing.contentSpacing)
                    .fillMaxWidth(),
                contentScale = ContentScale.Crop,
            )
        }
    }
}

/**
 * Previews an expanded card with one icon-less subtitle, using platform drawable and string
 * resources as content.
 */
@Preview
@Composable
fun GuideCardPreview() {
    VolvoAppTheme {
        GuideCardView(
            modifier = Modifier,
            content = VLCDialogueContent(
                image = android.R.drawable.ic_menu_gallery,
                position = 1,
                subtitles = listOf(
                    GuideCardSubtitle.Default(icon = null, text = android.R.string.untitled),
                ),
                title = android.R.string.untitled,
            ),
            onCardClick = {},
            expanded = true,
        )
    }
}

/**
 * Remembering the wrapper lambda with onCardClick as its key gives provideOnClick the same
 * instance across recompositions until onCardClick changes. Expansion is not stored here: the
 * caller must flip expanded, for example from onCardClick.
 */
@Composable
fun GuideCardView(
    modifier: Modifier,
    content: VLCDialogueContent,
    onCardClick: () -> Unit,
    expanded: Boolean,
) {
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .provideOnClick(remember(onCardClick) { { onCardClick() } }),
        shape = RoundedCornerShape(8.dp),
        color = VolvoTheme.colors.background.secondary,
    ) {
        Column {
            // Title here
            Title(
                expanded,
                content.position,
                content.title,
            )

            // main body here
            ExpandableContent(content, expanded)
        }
    }
}

@Composable
fun Title(
    expanded: Boolean,
    position: Int,
    title: Int,
) {
    // Bottom padding is itemSpacing when expanded and cardPadding when collapsed, and it eases
    // between the two over 500 ms to match ExpandableContent's timing.
    val paddingBottom by animateDpAsState(
        if (expanded) VolvoTheme.spacing.itemSpacing else VolvoTheme.spacing.cardPadding,
        animationSpec = tween(500),
        label = "title bottom padding",
    )
    Row(
        modifier = Modifier.padding(
            start = VolvoTheme.spacing.cardPadding,
            top = VolvoTheme.spacing.cardPadding,
            end = VolvoTheme.spacing.cardPadding,
            bottom = paddingBottom,
        ),
    ) {
        // The position becomes a centred label in a 24 dp box, for example position 1 gives "1.".
        VolvoText(
            modifier = Modifier
                .padding(end = VolvoTheme.spacing.cardPadding)
                .size(24.dp),
            text = "$position.",
            color = VolvoTheme.colors.foreground.primary,
            style = VolvoTheme.typography.body.emphasise(),
            textAlign = TextAlign.Center,
        )
        // title is a string resource id, resolved here with stringResource.
        VolvoText(
            text = stringResource(title),
            color = VolvoTheme.colors.foreground.primary,
            style = VolvoTheme.typography.body.emphasise(),
            textAlign = TextAlign.Start,
        )
    }
}
