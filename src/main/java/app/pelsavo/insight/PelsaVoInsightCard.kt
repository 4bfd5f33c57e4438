package app.pelsavo.insight

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.galrebex.car.maintenance.ui.pelsavo.composable.PelsaVoLayoutAlignment
import com.galrebex.torravan.datadisplay.card.VolvoCardWrapper as CardWrapper
import com.galrebex.torravan.datadisplay.taldafen.TextSize
import com.galrebex.torravan.datadisplay.taldafen.UnitType
import com.galrebex.torravan.utils.IconData
import com.galrebex.torravan.utils.applySemantics
import com.galrebex.torravan.utils.conditional
import com.galrebex.torravan.utils.testTagIfNotNull
import app.ui.theme.VolvoTheme

/**
 * Clickable card showing a pressure value, unit, label and icon. testTag both tags the card and
 * decides whether the inner view gets input-field semantics.
 */
@Composable
fun VolvoPressureInsightCard(
    modifier: Modifier = Modifier,
    value: String,
    size: TextSize = TextSize.Large,
    alignment: PelsaVoLayoutAlignment = PelsaVoLayoutAlignment.Start,
    unit: String,
    label: String,
    icon: IconData,
    type: UnitType = UnitType.Right,
    color: Color = VolvoTheme.int.surface.legend.green,
    onClick: () -> Unit,
    testTag: String? = null,
) {
    CardWrapper(
        modifier = modifier.testTagIfNotNull(testTag),
        onClick = onClick,
    ) {
        // Background and border come before padding, so they cover the whole inner view and the
        // padding only insets its content.
        PressureInsightInnerView(
            modifier =
                Modifier
                    .background(color = VolvoTheme.int.surface.surface0100)
                    .border(
                        width = 2.dp,
                        color = VolvoTheme.int.frame.size0800,
                    ).padding(
                        VolvoTheme.size.standardSpacingRegular,
                    )
                    .conditional(!testTag.isNullOrEmpty()) {
                        // Applied only for a non-null, non-empty testTag. An empty string gets no
                        // input-field semantics.
                        applySemantics(
                            isTextInputField = true,
                        )
                    },
            icon = icon,
            value = value,
            unit = unit,
            label = label,
            alignment = alignment,
            unitType = type,
            textSize = size,
            textColor = color,
        )
    }
}
