/*
 * Draws an insight block as a column: a tinted icon, then a value with its unit on one line, then
 * a one-line label. InsightInnerView stacks the three parts and passes the value, unit, unitType
 * and textSize on to InsightValueUnitView. InsightValueUnitView turns value and unit into two
 * styled spans and hands them in order to VolvoSpannedAutoResizeText. All sizes, colors and text
 * styles come from DlsTheme.
 */
package taldafen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextOverflow
import com.galrebex.torravan.datadisplay.taldafen.TextSize
import com.galrebex.torravan.datadisplay.taldafen.UnitType
import com.galrebex.torravan.utils.IconData
import com.galrebex.torravan.utils.SpannableTextData
import com.galrebex.torravan.utils.VolvoSpannedAutoResizeText
import com.galrebex.torravan.utils.withTestTagAsResourceId
import icon.Icon
import app.ui.text2.VolvoText as volvoText
import app.theme.DlsTheme

@Composable
@Suppress("LongMethod")
internal fun InsightInnerView(
    modifier: Modifier = Modifier,
    icon: IconData,
    value: String,
    unit: String,
    label: String,
    unitType: UnitType = UnitType.Right,
    textSize: TextSize = TextSize.Large,
    color: Color = DlsTheme.colors.text.label,
) {
    // The caller's modifier only shapes the Column, and each child starts from a fresh Modifier,
    // so padding or size passed in is not applied again to the children.
    Column(modifier.fillMaxWidth()) {
        // The color parameter tints only the icon, and the label below always uses the theme label
        // color.
        Icon(
            modifier = Modifier
                .size(DlsTheme.spacing.iconSize)
                .withTestTagAsResourceId("insight_view_icon"),
            iconData = icon,
            color = color,
        )

        // The top padding sets the gap between the icon and the value line.
        InsightValueUnitView(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = DlsTheme.spacing.itemSpacing,
                ),
            value = value,
            unit = unit,
            unitType = unitType,
            textSize = textSize,
        )

        // A long label is cut to one line and ends with an ellipsis.
        volvoText(
            Modifier.fillMaxWidth(),
            label,
            color = DlsTheme.colors.text.label,
            style = DlsTheme.typography.label,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

@Composable
@Suppress("LongMethod")
internal fun InsightValueUnitView(
    modifier: Modifier,
    value: String,
    unit: String,
    unitType: UnitType,
    textSize: TextSize,
) {
    // The unit style is always one step smaller than the value style: Large gives a large value
    // with a medium unit, and Medium gives a medium value with a small unit.
    val valueTextStyle = when (textSize) {
        TextSize.Large -> DlsTheme.typography.large
        TextSize.Medium -> DlsTheme.typography.medium
    }

    val unitTextStyle = when (textSize) {
        TextSize.Large -> DlsTheme.typography.medium
        TextSize.Medium -> DlsTheme.typography.small
    }

    // Only font fields are copied from the text style, and the color is the theme value color, so
    // value and unit differ only in their font settings.
    val valueStyle = SpanStyle(
        color = DlsTheme.colors.text.value,
        fontSize = valueTextStyle.fontSize,
        fontWeight = valueTextStyle.fontWeight,
        fontStyle = valueTextStyle.fontStyle,
        fontFamily = valueTextStyle.fontFamily,
        letterSpacing = valueTextStyle.letterSpacing,
    )
    val valueData = SpannableTextData(value, valueStyle)

    val unitStyle = SpanStyle(
        color = DlsTheme.colors.text.value,
        fontSize = unitTextStyle.fontSize,
        fontWeight = unitTextStyle.fontWeight,
        fontStyle = unitTextStyle.fontStyle,
        fontFamily = unitTextStyle.fontFamily,
        letterSpacing = unitTextStyle.letterSpacing,
    )
    val unitData = SpannableTextData(unit, unitStyle)

    // The unit is placed on the side given by unitType.
    val texts = when (unitType) {
        UnitType.Right -> listOf(valueData, unitData)
        UnitType.Left -> listOf(unitData, valueData)
    }

    // The test tag is added onto the caller's modifier, so the caller's width and padding stay in
    // place.
    VolvoSpannedAutoResizeText(
        texts,
        modifier.withTestTagAsResourceId("volvo_insight_card_value_text"),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}
