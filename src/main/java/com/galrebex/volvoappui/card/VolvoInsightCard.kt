/*
 * Renders a metric card with a tinted icon, a value followed by its unit, and a label, in one of
 * two layouts chosen by isFullWidth. In full width the value and label share one row; otherwise
 * the label moves to its own line below the value. While isLoading is true, both texts are emptied
 * and given a shimmer, but the icon still shows. A preview wrapper applies the app theme,
 * following the system dark setting, and feeds the card from a preview data object.
 */
package com.galrebex.volvoappui.card

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.volvoappui.shimmerEffect
import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import app.ui.text2.VolvoTextAnnotated
import app.theme.toTextStyle

@Composable
fun VolvoInsightCard(
    modifier: Modifier = Modifier,
    value: String,
    unit: String,
    label: String,
    icon: Painter,
    isLoading: Boolean = false,
    isFullWidth: Boolean = true,
) {
    // widthIn comes before fillMaxWidth, so the fraction is clamped to the minimum. For example,
    // in a 300dp parent with isFullWidth false, the card aims for 150dp but grows to cardMinWidth
    // if that is larger.
    Card(
        modifier = modifier
            .widthIn(VolvoTheme.spacing.cardMinWidth)
            .fillMaxWidth(if (isFullWidth) 1f else 0.5f),
        shape = RoundedCornerShape(VolvoTheme.spacing.small),
        backgroundColor = VolvoTheme.colors.background.card,
    ) {
        // SpaceBetween pushes the icon to the top and the text block to the bottom only when the
        // column gets more height than its content needs.
        Column(
            modifier = Modifier.padding(VolvoTheme.spacing.cardPadding),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start,
        ) {
            // The tint comes from the theme's secondary content colour and applies to whatever
            // painter is passed. The icon is drawn even while loading.
            VolvoImage(
                source = Source.PainterSource(icon),
                contentDescription = "volvo_insight_card_icon",
                modifier =
                    Modifier.testTag(
                        tag = "volvo_insight_card_icon",
                    ),
                colorFilter = ColorFilter.tint(VolvoTheme.colors.content.secondary),
            )
            // The unit is appended to the value in its own, smaller span
            val valueText =
                buildAnnotatedString {
                    append(value)
                    withStyle(
                        style =
                            SpanStyle(
                                color = VolvoTheme.colors.content.primary,
                                fontSize = VolvoTheme.typography.unitText.fontSize,
                                fontWeight = FontWeight.Light,
                                fontFamily = VolvoTheme.typography.unitText.fontFamily,
                                letterSpacing = VolvoTheme.typography.unitText.letterSpacing,
                            ),
                    ) {
                        // The leading space separates unit from value. For example, value "12" and
                        // unit "km" give "12 km", with "km" in the lighter unitText style. An
                        // empty unit still leaves a trailing space.
                        append(" $unit")
                    }
                }
            Column {
                // Bottom alignment keeps a one-line label level with the last line when the value
                // wraps to its two allowed lines.
                Row(
                    verticalAlignment = Alignment.Bottom,
                ) {
                    // weight(1f) gives the value half the row when the label shares it, and the
                    // whole row when the label is below. While loading, the text is empty but the
                    // tagged node remains, so the shimmer has a placeholder to draw on.
                    VolvoTextAnnotated(
                        modifier = Modifier
                            .weight(1f)
                            .padding(top = VolvoTheme.spacing.small)
                            .testTag(
                                tag = "volvo_insight_card_value_text",
                            )
                            .then(if (isLoading) Modifier.shimmerEffect() else Modifier),
                        text = if (isLoading) AnnotatedString("") else valueText,
                        color = VolvoTheme.colors.content.primary,
                        style = VolvoTheme.typography.valueText.toTextStyle(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                    )
                    // In full width the label is the row's second weighted child, aligned to the
                    // end. Its start padding keeps it apart from the value.
                    if (isFullWidth) {
                        VolvoText(
                            modifier = Modifier
                                .weight(1f)
                                .padding(
                                    start = VolvoTheme.spacing.small,
                                )
                                .testTag(tag = "volvo_insight_card_label_text")
                                .then(if (isLoading) Modifier.shimmerEffect() else Modifier),
                            text = if (isLoading) "" else label,
                            color = VolvoTheme.colors.content.secondary,
                            style = VolvoTheme.typography.labelText,
                            textAlign = TextAlign.End,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                        )
                    }
                }
                // This branch and the one in the row are mutually exclusive and carry the same
                // test tag. Only one label node exists at a time.
                if (!isFullWidth) {
                    VolvoText(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 2.dp)
                            .testTag(tag = "volvo_insight_card_label_text")
                            .then(if (isLoading) Modifier.shimmerEffect() else Modifier),
                        text = if (isLoading) "" else label,
                        color = VolvoTheme.colors.content.secondary,
                        style = VolvoTheme.typography.labelText,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                    )
                }
            }
        }
    }
}

/**
 * Only value, unit, label and icon are passed on, so the preview always shows the loaded,
 * full-width layout.
 */
@Composable
fun VolvoInsightCardPreview(
    data: VolvoInsightCardPreviewData,
) {
    VolvoAppTheme(isSystemInDarkTheme()) {
        VolvoInsightCard(
            value = data.value,
            unit = data.unit,
            label = data.label,
            icon = data.icon,
        )
    }
}
