/*
 * Renders a numbered guide card that can be tapped to show or hide its details. The caller owns
 * the `expanded` flag: `GuideCardView` only reports taps through `onCardClick` and passes the flag
 * down. `Title` is always shown. `ExpandableContent` animates the subtitle rows and image in and
 * out. Both the title's bottom padding and the content transitions run for 500 ms, so the header
 * spacing and the body move together. Each subtitle label is drawn by the row composable that
 * matches its type.
 */
package app.guide.card

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.emphasized
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.torravan.datadisplay.card.VolvoCardWrapper as CardWrapper
import com.galrebex.torravan.utils.noRippleClickable

/**
 * Stateless, so a tap changes nothing until the caller flips `expanded` and recomposes. The whole
 * card is the click target, with no ripple.
 */
@Composable
fun GuideCardView(
    modifier: Modifier,
    content: GuideCardContent,
    onCardClick: () -> Unit,
    expanded: Boolean,
) {
    CardWrapper(
        modifier = modifier
            .fillMaxWidth()
            .noRippleClickable {
                onCardClick.invoke()
            },
        0,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title sits outside the animated region, so it stays visible while the card is
            // collapsed.
            Title(
                expanded = expanded,
                position = content.position,
                title = content.title
            )
            ExpandableContent(content, expanded)
        }
    }
}

@Composable
fun Title(expanded: Boolean, position: Int, @StringRes title: Int) {
    // The bottom padding moves between medium (expanded) and standard (collapsed) over 500 ms.
    // This matches the enter and exit timing in `ExpandableContent`, so the gap under the title
    // changes as the body appears or disappears.
    val t = animateDpAsState(
        targetValue = if (expanded) VolvoTheme.spacing.medium else VolvoTheme.spacing.standard,
        animationSpec = tween(500),
        label = "title bottom padding"
    )

    Row(
        modifier = Modifier
            .padding(
                start = VolvoTheme.spacing.standard,
                end = VolvoTheme.spacing.standard,
                top = VolvoTheme.spacing.standard,
                bottom = t.value
            ),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Shows the position followed by a dot (3 renders as "3.") centred in a 24 dp box. Titles
        // therefore start at the same x whatever the number's width.
        volvoText(
            modifier = Modifier
                .padding(end = VolvoTheme.spacing.standard)
                .size(24.dp),
            text = "$position.",
            color = VolvoTheme.colors.text.secondary,
            style = VolvoTheme.typography.bodyMedium.emphasized(),
            textAlign = TextAlign.Center
        )

        volvoText(
            text = stringResource(id = title),
            color = VolvoTheme.colors.text.secondary,
            style = VolvoTheme.typography.bodyMedium.emphasized(),
            textAlign = TextAlign.Start
        )
    }
}

/**
 * `expanded` defaults to true, so a call without the flag shows the content permanently.
 */
@Composable
fun ExpandableContent(content: GuideCardContent, expanded: Boolean = true) {
    // Both transitions are remembered so the same instances are reused across recompositions.
    // Enter grows from the top edge while fading from 0.3 alpha. Exit shrinks toward the top while
    // fading fully out.
    val enter = remember {
        expandVertically(animationSpec = tween(500), expandFrom = Alignment.Top) +
                fadeIn(animationSpec = tween(500), initialAlpha = 0.3f)
    }

    val exit = remember {
        shrinkVertically(animationSpec = tween(500), shrinkTowards = Alignment.Top) +
                fadeOut(animationSpec = tween(500), targetAlpha = 0f)
    }

    AnimatedVisibility(
        visible = expanded,
        enter = enter,
        exit = exit,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each label is sent by its type to its own row composable. An empty list leaves only
            // the image.
            content.subtitles.forEach { subtitle ->
                when (subtitle) {
                    is GuideCardLabel.Default -> DefaultSubtitleItem(subtitle)
                    is GuideCardLabel.Email -> EmailSubtitleItem(subtitle)
                }
            }

            // The image fills the card width and is cropped to fit. It always follows the
            // subtitles, separated by xlarge top spacing.
            VolvoImage(
                modifier = Modifier
                    .padding(top = VolvoTheme.spacing.xlarge)
                    .fillMaxWidth(),
                source = Source.Local(painter = painterResource(id = content.image)),
                contentScale = ContentScale.Crop
            )
        }
    }
}

/**
 * The minimum height of 24 dp equals the icon size, so rows with and without an icon keep the same
 * minimum height.
 */
@Composable
fun DefaultSubtitleItem(subtitle: GuideCardLabel.Default) {
    Row(
        modifier = Modifier
            .padding(
                start = VolvoTheme.spacing.standard,
                end = VolvoTheme.spacing.standard,
                bottom = VolvoTheme.spacing.medium
            )
            .defaultMinSize(minHeight = 24.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The check on `icon` lets the non-null value reach `painterResource`. Without an icon,
        // only a tiny spacer is placed, so the text starts near the row's left edge instead of
        // after a 24 dp icon plus padding.
        if (subtitle.icon != null) {
            // The tint recolours the icon to the primary text colour, whatever colours the
            // drawable has.
            VolvoImage(
                modifier = Modifier
                    .padding(end = VolvoTheme.spacing.standard)
                    .size(24.dp),
                source = Source.Local(painter = painterResource(id = subtitle.icon)),
                colorFilter = ColorFilter.tint(VolvoTheme.colors.text.primary)
            )
        } else {
            Spacer(modifier = Modifier.width(VolvoTheme.spacing.xxsmall))
        }
        volvoText(
            text = stringResource(id = subtitle.text),
            color = VolvoTheme.colors.text.primary,
            style = VolvoTheme.typography.bodyMedium,
            textAlign = TextAlign.Start
        )
    }
}

@Composable
fun EmailSubtitleItem(subtitle: GuideCardLabel.Email) {
    // `horizontalPadding` (small) is used as top padding and `verticalPadding` (medium) as bottom
    // padding. Both are applied around the outside of the row and again around the text.
    val horizontalPadding = VolvoTheme.spacing.small
    val verticalPadding = VolvoTheme.spacing.medium
    // Padding comes before `background`, so the outer padding stays transparent and only the inner
    // area gets the rounded fill. At the 32 dp minimum height, the 16 dp corner radius makes a
    // full pill shape.
    Row(
        modifier = Modifier
            .padding(
                start = VolvoTheme.spacing.xsmall,
                end = VolvoTheme.spacing.standard,
                top = horizontalPadding,
                bottom = verticalPadding
            )
            .background(
                color = VolvoTheme.colors.text.secondary,
                shape = RoundedCornerShape(16.dp)
            )
            .defaultMinSize(minHeight = 32.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The email is shown as given, not from a string resource. It is drawn in the accent
        // colour on a fill that uses the secondary text colour.
        volvoText(
            modifier = Modifier.padding(
                start = VolvoTheme.spacing.xlarge,
                end = VolvoTheme.spacing.xlarge,
                top = horizontalPadding,
                bottom = verticalPadding,
            ),
            text = subtitle.email,
            color = VolvoTheme.colors.accent.primary,
            style = VolvoTheme.typography.bodySmall.emphasized(),
            textAlign = TextAlign.Start
        )
    }
}
