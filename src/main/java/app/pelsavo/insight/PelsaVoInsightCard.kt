/*
 * Renders a clickable card that wraps a pressure insight inner view showing an icon, value, unit
 * and label. The caller's modifier, click handler and test tag go to the card wrapper. The inner
 * view gets a fresh modifier with the theme's background, border and padding. When a non-empty
 * test tag is given, that modifier also carries extra semantics with the value. Text size,
 * alignment, unit placement and color pass straight through, and the color defaults to the theme's
 * ok signal accent.
 */
package app.pelsavo.insight

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.editableText
import androidx.compose.ui.text.AnnotatedString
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
    color: Color = VolvoTheme.colors.surface.signalAccent.ok,
    onClick: () -> Unit,
    testTag: String? = null,
) {
    // The caller's modifier is used only on the wrapper, so its size or padding affects the outer
    // card and not the inner styling.
    CardWrapper(
        modifier = modifier.testTagIfNotNull(testTag),
        onClick = onClick,
    ) {
        // The modifier order matters. The background fills the full area, the 2 dp border is drawn
        // over it, and the padding comes after both, so the content sits inset inside the border.
        PressureInsightInnerView(
            modifier =
                Modifier
                    .background(color = VolvoTheme.colors.surface.primary)
                    .border(
                        width = 2.dp,
                        color = VolvoTheme.colors.border.primary,
                    ).padding(
                        VolvoTheme.size.standardSpacingRegular,
                    )
                    .conditional(!testTag.isNullOrEmpty()) {
                        // The value string is exposed as editableText in the extra semantics, but
                        // only when the test tag is non-null and non-empty.
                        applySemantics(
                            additionalSemantics = { editableText = AnnotatedString(value) },
                        )
                    },
            icon = icon,
            value = value,
            unit = unit,
            label = label,
            contentAlign = alignment,
            unitType = type,
            textSize = size,
            color = color,
        )
    }
}
