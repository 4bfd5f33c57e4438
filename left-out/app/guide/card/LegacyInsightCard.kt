/*
 * Renders a fixed-height, full-width insight card with an icon at the top and, below it, a
 * value-and-unit line and a one-line label. The card is dimmed when disabled, and its text area
 * shimmers while loading. The public card builds the Surface and layout and hands the value line
 * to the private ValueAndUnitText. That helper turns the TextSize into a pair of typography
 * styles, wraps value and unit as styled spans, and orders them by UnitType. The loading flag goes
 * down both paths: it turns on the shimmer and blanks the label and the spans, so no real text
 * shows under the shimmer.
 */
package app.guide.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import app.ui.text2.VolvoText as appText
import theme.AppTheme
import com.galrebex.torravan.theme.VolvoTheme.spacing

import com.galrebex.volvoappui.card.TextSize
import com.galrebex.volvoappui.card.UnitType
import com.galrebex.torravan.utils.IconData
import com.galrebex.torravan.utils.SpannableTextData
import com.galrebex.torravan.utils.SpannedAutoResizeText
import com.galrebex.torravan.utils.withTestTagAsResourceId

import icon.appIcon

import kotlin.collections.emptyList

import shimmer.shimmerEffect

@Composable
@Deprecated(
    message = "This method is intended for internal use only and " +
        "will be replaced in a future release of the Sample Kit.",
    level = DeprecationLevel.WARNING,
)
/**
 * Value, unit, label and icon have no defaults and must be passed; the deprecation is at warning
 * level, so each call still compiles but reports a warning.
 */
fun LegacyVolvoInsightCard(
    modifier: Modifier = Modifier,
    value: String,
    size: TextSize = TextSize.Large,
    unit: String,
    label: String,
    icon: IconData,
    type: UnitType = UnitType.UnitRight,
    loading: Boolean = false,
    enabled: Boolean = true,
) {
    // The height is fixed rather than a minimum, so the card is always exactly cardMinHeight tall;
    // the 0.5 alpha dims background, icon and text together, and since no click handling is
    // attached here, enabled only changes appearance.
    Surface(
        modifier = modifier
            .height(spacing.cardMinHeight)
            .fillMaxWidth()
            .alpha(if (enabled) 1f else 0.5f),
        shape = RoundedCornerShape(6.dp),
        color = AppTheme.colors.insightCard.background,
        elevation = 0.dp,
    ) {
        // SpaceBetween inside the fixed height pins the icon to the top and pushes the text block
        // to the bottom, leaving any spare height between them.
        Column(
            modifier = Modifier.padding(spacing.medium),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start,
        ) {
            // The same test tag is set on the modifier and on a copy of the icon data, so the
            // caller's IconData instance is not modified.
            appIcon(
                modifier = Modifier.withTestTagAsResourceId("volvo_insight_card_icon"),
                iconData = icon.copy(testTag = "volvo_insight_card_icon"),
                iconTint = AppTheme.colors.content.label,
            )

            Spacer(Modifier.heightIn(max = spacing.medium))

            // The shimmer wraps only the value and label block, not the icon, and is added only
            // while loading.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .then(if (loading) Modifier.shimmerEffect() else Modifier),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                ValueAndUnitText(
                    modifier = Modifier,
                    type = type,
                    value = value,
                    unit = unit,
                    size = size,
                    loading = loading,
                )

                // While loading, the label is an empty string but keeps its single-line slot, so
                // the block's layout stays the same.
                appText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .withTestTagAsResourceId("volvo_insight_card_label_text"),
                    text = if (loading) "" else label,
                    color = AppTheme.colors.content.label,
                    style = AppTheme.typography.title,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
    }
}

@Composable
private fun ValueAndUnitText(
    modifier: Modifier = Modifier,
    type: UnitType,
    value: String,
    unit: String,
    size: TextSize,
    loading: Boolean,
) {
    // The value always uses one typography step above the unit: Large gives value large and unit
    // medium, and Medium gives value medium and unit small.
    val dataStyle = when (size) {
        TextSize.Large -> AppTheme.typography.large
        TextSize.Medium -> AppTheme.typography.medium
    }

    val unitStyle = when (size) {
        TextSize.Large -> AppTheme.typography.medium
        TextSize.Medium -> AppTheme.typography.small
    }

    // Only the font fields are copied from the typography style; the colour is always
    // content.text, so the style's own colour is ignored for both spans.
    val dataText = SpannableTextData(
        text = value,
        spanStyle = SpanStyle(
            color = AppTheme.colors.content.text,
            fontSize = dataStyle.fontSize,
            fontWeight = dataStyle.fontWeight,
            fontStyle = dataStyle.fontStyle,
            fontFamily = dataStyle.fontFamily,
            letterSpacing = dataStyle.letterSpacing,
        ),
    )

    val unitText = SpannableTextData(
        text = unit,
        spanStyle = SpanStyle(
            color = AppTheme.colors.content.text,
            fontSize = unitStyle.fontSize,
            fontWeight = unitStyle.fontWeight,
            fontStyle = unitStyle.fontStyle,
            fontFamily = unitStyle.fontFamily,
            letterSpacing = unitStyle.letterSpacing,
        ),
    )

    // With value "12" and unit "km", UnitRight passes the spans as [12, km] and UnitLeft as [km,
    // 12]; while loading an empty list is passed, so nothing is drawn for the value.
    SpannedAutoResizeText(
        textsData = if (loading) {
            emptyList()
        } else {
            when (type) {
                UnitType.UnitRight -> listOf(dataText, unitText)
                UnitType.UnitLeft -> listOf(unitText, dataText)
            }
        },
        modifier = modifier.withTestTagAsResourceId("volvo_insight_card_value_text"),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}
