/*
 * Renders one row of a trip detail list: a divider, a leading icon above-left of a title and a
 * value, and an optional trailing info icon that forwards taps to the caller through onInfoClick.
 * The value string goes through styleParenthesizedText, which returns an AnnotatedString where
 * every parenthesized span gets the given SpanStyle (bold here) and the rest stays plain. The
 * composable keeps no state of its own. Two preview functions wrap sample content in
 * VolvoAppTheme.
 */
package com.galrebex.vallevel.ui.detail.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.theme.emphasise
import model.DetailItem
import kotlin.text.Regex

@Composable
fun TripDetailItemView(
    tripDetailItem: DetailItem,
    onInfoClick: () -> Unit
) {
    // The divider and the row below share the same start inset, so the separating line starts
    // where the item content starts.
    Divider(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = VolvoTheme.spacing.inset),
    )
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = VolvoTheme.spacing.inset),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(tripDetailItem.iconRes),
                contentDescription = "",
                modifier = Modifier
                    .testTag("locationIcon")
                    .align(Alignment.CenterVertically),
                tint = Color.Unspecified,
            )

            Column(
                modifier = Modifier
                    .padding(
                        start = VolvoTheme.spacing.iconGap,
                        top = VolvoTheme.spacing.verticalGap,
                        bottom = VolvoTheme.spacing.verticalGap,
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                VolvoText(
                    text = tripDetailItem.title.asString(),
                    modifier = Modifier
                        .testTag("titleText")
                        .height(VolvoTheme.spacing.inset),
                    style = VolvoTheme.typography.body,
                    color = VolvoTheme.colors.text.title,
                    textAlign = TextAlign.Center,
                )
                // Only parenthesized parts of the value are bolded, e.g. "ab (cd) e" shows just
                // "(cd)" in bold.
                val styledText = styleParenthesizedText(
                    inputText = tripDetailItem.value,
                    spanStyle =
                        SpanStyle(
                            fontWeight = FontWeight.Bold,
                        ),
                )

                VolvoText(
                    text = styledText,
                    modifier = Modifier
                        .testTag("valueText")
                        .height(VolvoTheme.spacing.inset),
                    style = VolvoTheme.typography.body.emphasise(),
                    color = VolvoTheme.colors.text.body,
                    textAlign = TextAlign.Center,
                )
            }
        }

        // With a null infoIconRes no trailing icon is drawn, so onInfoClick can never fire; inside
        // let the property is already known non-null and is passed straight to painterResource.
        tripDetailItem.infoIconRes?.let {
            Icon(
                painter = painterResource(tripDetailItem.infoIconRes),
                contentDescription = "",
                modifier = Modifier
                    .testTag("locationIcon")
                    .width(24.dp)
                    .height(24.dp)
                    .align(Alignment.CenterVertically)
                    .clickable { onInfoClick() },
                tint = Color.Unspecified,
            )
        }
    }
}

/**
 * Works in one left-to-right pass: plain text between matches is copied unstyled and each match,
 * parentheses included, is wrapped in spanStyle; with no match the result holds the whole input
 * with no styles.
 */
fun styleParenthesizedText(
    inputText: String,
    spanStyle: SpanStyle
): AnnotatedString {
    val builder = AnnotatedString.Builder()
    var lastMatchIndex = 0

    // This regex pattern matches any text between parentheses
    val pattern = Regex("\\(([^)]+)\\)")
    val matches = pattern.findAll(inputText)

    for (match in matches) {
        val matchRange = match.range
        val matchText = match.value // Includes the parentheses

        // Append text before the match that is not styled
        builder.append(inputText.substring(lastMatchIndex, matchRange.first))

        // Apply style to the matched text
        builder.withStyle(spanStyle) {
            append(matchText)
        }

        // IntRange.last is inclusive, hence the +1. For "ab (cd) e" the match is 3..6, giving "ab
        // ", bold "(cd)", then lastMatchIndex 7 for the tail " e".
        lastMatchIndex = matchRange.last + 1
    }

    // Append any remaining text after the last match
    if (lastMatchIndex < inputText.length) {
        builder.append(inputText.substring(lastMatchIndex))
    }

    return builder.toAnnotatedString()
}

/**
 * Preview entry that shows fuelConsumptionComposable inside VolvoAppTheme under the
 * VirtualCarPreviews configurations.
 */
@VirtualCarPreviews
@Composable
fun TripDetailItemViewFuelPreview() {
    VolvoAppTheme {
        fuelConsumptionComposable()
    }
}

@VirtualCarPreviews
@Composable
fun TripDetailItemViewPreview() {
    VolvoAppTheme {
        electricalRegenerationComposable()
    }
}
