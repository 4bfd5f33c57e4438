/*
 * Renders one trip metric row: a divider, then the metric icon beside a title and value stacked in
 * a column, and at the far right an optional info icon that calls onInfoClick when tapped. The
 * value text passes through applySpanStyleToParentheses, so any parenthesised part of it is drawn
 * bold while the rest keeps the body style.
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
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.theme.TextStyles
import app.mimenex.TripDetailItem
import divider.Divider
import divider.VolvoDivider
import divider.DividerType
import app.ui.icon.icon as Icon
import app.ui.text2.VolvoText as volvoText
import app.ui.text2.VolvoTextAnnotated as volvoTextAnnotated
import app.ui.theme.VolvoTheme
import com.galrebex.torravan.utils.IconData
import com.galrebex.torravan.utils.withTestTagAsResourceId

@Composable
fun TripDetailItemView(
    tripDetailItem: TripDetailItem,
    onInfoClick: () -> Unit,
) {
    // The divider is emitted as a sibling before the Row, into whatever layout the caller places
    // this composable in, so each row gets a divider above it.
    VolvoDivider(type = DividerType.Standard)
    // SpaceBetween keeps the icon-and-text group at the start and pushes the info icon to the end
    // edge.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                data =
                IconData(
                    painter = rememberVectorPainter(tripDetailItem.tripMetricsIcon),
                    testTag = "locationIcon",
                ),
                modifier = Modifier.align(Alignment.CenterVertically),
            )
            Column(
                modifier =
                Modifier.padding(
                    start = VolvoTheme.spacing.medium,
                    top = VolvoTheme.spacing.small,
                    bottom = VolvoTheme.spacing.small,
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // This is rebuilt on every recomposition; it is not remembered.
                val annotatedText =
                    applySpanStyleToParentheses(
                        inputText = tripDetailItem.value.asString(),
                        spanStyle = SpanStyle(fontWeight = FontWeight.Bold),
                    )
                volvoText(
                    modifier = Modifier.withTestTagAsResourceId(tripDetailItem.titleTestId).height(VolvoTheme.spacing.large),
                    text = tripDetailItem.title.asString(),
                    color = VolvoTheme.colors.text.secondary,
                    style = VolvoTheme.typography.body,
                    textAlign = TextAlign.Start,
                )
                // The styled text carries its bold spans, so only the parenthesised parts differ
                // from the title's plain body style.
                volvoTextAnnotated(
                    modifier = Modifier.withTestTagAsResourceId(tripDetailItem.valueTestId).height(VolvoTheme.spacing.large),
                    text = annotatedText,
                    color = VolvoTheme.colors.text.primary,
                    style = TextStyles.body(VolvoTheme.typography.body),
                    textAlign = TextAlign.Start,
                )
            }
        }

        // The info icon and its click handler exist only when infoIcon is non-null; it is sized to
        // a fixed 24dp square and centred vertically in the row.
        tripDetailItem.infoIcon?.let {
            Icon(
                data = IconData(painter = rememberVectorPainter(it)),
                modifier = Modifier
                    .withTestTagAsResourceId("locationIcon")
                    .width(24.dp)
                    .height(24.dp)
                    .align(Alignment.CenterVertically)
                    .clickable { onInfoClick() },
            )
        }
    }
}

// Applies spanStyle to every parenthesised part of inputText, including the parentheses.
fun applySpanStyleToParentheses(
    inputText: String,
    spanStyle: SpanStyle,
): AnnotatedString {
    val builder = AnnotatedString.Builder()
    // The pattern matches "(" followed by one or more characters other than ")" and then ")"; so
    // "()" is not matched, and for "(a(b)c)" the match is "(a(b)", because "(" is allowed inside.
    val regex = "\\(([^)]+)\\)".toRegex()
    // lastIndex marks the first character of inputText not yet appended.
    var lastIndex = 0

    // Example: for "12 km (3 h)" the single match spans indexes 6 to 10, so "12 km " is appended
    // plain, "(3 h)" is appended bold, and lastIndex becomes 11.
    regex.findAll(inputText).forEach { matchResult ->
        val start = matchResult.range.first
        val end = matchResult.range.last
        val matchedText = matchResult.value

        // This substring is empty when a match starts right where the previous one ended.
        builder.append(inputText.substring(lastIndex, start))

        builder.withStyle(spanStyle) {
            append(matchedText)
        }

        // range.last is inclusive, so adding 1 moves past the closing parenthesis.
        lastIndex = end + 1
    }

    // This appends the plain tail after the last match; with no matches the whole text is appended
    // plain, and empty input yields an empty string.
    if (lastIndex < inputText.length) {
        builder.append(inputText.substring(lastIndex))
    }

    return builder.toAnnotatedString()
}
