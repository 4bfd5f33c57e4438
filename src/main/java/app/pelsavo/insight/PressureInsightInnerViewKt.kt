/*
 * Shows a pressure reading as a vertically centred column: a tinted icon, a combined
 * value-and-unit line, and a one-line label. PressureInsightInnerView turns contentAlign into both
 * a column alignment and a text alignment. It passes the text alignment, unit order and text size
 * to PressureInsightValueUnitView. That view builds two styled spans from the theme's display
 * typography and shows them together in one auto-resizing text.
 */
package app.pelsavo.insight

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.ui.icon.icon as VolvoIcon
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme
import com.galrebex.car.maintenance.ui.pelsavo.composable.PelsaVoLayoutAlignment
import com.galrebex.torravan.datadisplay.taldafen.TextSize
import com.galrebex.torravan.datadisplay.taldafen.UnitType
import com.galrebex.torravan.utils.IconData
import com.galrebex.torravan.utils.SpannableTextData
import com.galrebex.torravan.utils.VolvoSpannedAutoResizeText
import com.galrebex.torravan.utils.withTestTagAsResourceId

/**
 * The color parameter only tints the icon. The label always uses the theme's primary text color,
 * and the value and unit use the secondary text color.
 */
@Composable
fun PressureInsightInnerView(
    modifier: Modifier = Modifier,
    icon: IconData,
    value: String,
    unit: String,
    label: String,
    contentAlign: PelsaVoLayoutAlignment,
    unitType: UnitType = UnitType.Right,
    textSize: TextSize = TextSize.Large,
    color: Color = VolvoTheme.colors.textPrimary,
) {
    // The same contentAlign drives two mappings. The text children fill the width, so their
    // position depends on textAlign. The icon has a fixed size, so only the column's
    // horizontalAlignment can move it to the start or end.
    val textAlign = when (contentAlign) {
        PelsaVoLayoutAlignment.Start -> TextAlign.Start
        PelsaVoLayoutAlignment.End -> TextAlign.End
    }
    val horizontalAlignment = when (contentAlign) {
        PelsaVoLayoutAlignment.Start -> Alignment.Start
        PelsaVoLayoutAlignment.End -> Alignment.End
    }
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = horizontalAlignment,
    ) {
        VolvoIcon(
            data = icon,
            modifier = Modifier
                .size(size = VolvoTheme.spacing.large)
                .withTestTagAsResourceId(id = "pressure_insight_view_icon"),
            tint = color,
        )
        PressureInsightValueUnitView(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = VolvoTheme.spacing.small),
            value = value,
            unit = unit,
            textAlign = textAlign,
            unitType = unitType,
            textSize = textSize,
        )
        // With maxLines 1 and Clip, a long label is cut off at the edge rather than wrapped.
        volvoText(
            modifier = Modifier.fillMaxWidth(),
            text = label,
            style = VolvoTheme.typography.labelLarge,
            color = VolvoTheme.colors.textPrimary,
            textAlign = textAlign,
            overflow = TextOverflow.Clip,
            maxLines = 1,
        )
    }
}


@Composable
fun PressureInsightValueUnitView(
    modifier: Modifier,
    value: String,
    unit: String,
    textAlign: TextAlign,
    unitType: UnitType,
    textSize: TextSize,
) {
    // The unit is always one display step smaller than the value. Large gives a displayLarge value
    // with a displayMedium unit, and Medium gives displayMedium with displaySmall.
    val valueStyle: TextStyle = when (textSize) {
        TextSize.Large -> VolvoTheme.typography.displayLarge
        TextSize.Medium -> VolvoTheme.typography.displayMedium
    }
    val unitStyle: TextStyle = when (textSize) {
        TextSize.Large -> VolvoTheme.typography.displayMedium
        TextSize.Medium -> VolvoTheme.typography.displaySmall
    }
    // Only size, weight, style, family and letter spacing are copied from the TextStyle into the
    // SpanStyle. The color is replaced with the secondary text color for both spans.
    val valueData = SpannableTextData(
        text = value,
        style = SpanStyle(
            color = VolvoTheme.colors.textSecondary,
            fontSize = valueStyle.fontSize,
            fontWeight = valueStyle.fontWeight,
            fontStyle = valueStyle.fontStyle,
            fontFamily = valueStyle.fontFamily,
            letterSpacing = valueStyle.letterSpacing,
        ),
    )
    val unitData = SpannableTextData(
        text = unit,
        style = SpanStyle(
            color = VolvoTheme.colors.textSecondary,
            fontSize = unitStyle.fontSize,
            fontWeight = unitStyle.fontWeight,
            fontStyle = unitStyle.fontStyle,
            fontFamily = unitStyle.fontFamily,
            letterSpacing = unitStyle.letterSpacing,
        ),
    )
    // With Right the spans are ordered value then unit, for example "32" then "psi". With Left the
    // unit comes first.
    val textList = when (unitType) {
        UnitType.Right -> listOf(valueData, unitData)
        UnitType.Left -> listOf(unitData, valueData)
    }
    // Both spans go as one list into a single text limited to one line with Clip overflow. The
    // test tag lets UI tests find this text by resource id.
    VolvoSpannedAutoResizeText(
        modifier = modifier.withTestTagAsResourceId(id = "volvo_insight_card_value_text"),
        textData = textList,
        textAlign = textAlign,
        overflow = TextOverflow.Clip,
        maxLines = 1,
    )
}
