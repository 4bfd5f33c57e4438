package com.galrebex.torravan.datadisplay.card

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.galrebex.torravan.datadisplay.taldafen.TextSize
import com.galrebex.torravan.datadisplay.taldafen.UnitType
import taldafen.InsightInnerView
import com.galrebex.torravan.utils.IconData
import com.galrebex.torravan.utils.applySemantics
import com.galrebex.torravan.utils.conditional
import com.galrebex.torravan.utils.testTagIfNotNull
import app.theme.DlsTheme

/**
 * VolvoInsightCard will render appropriate Icon, Number, Units and Label for the given data.
 *
 * @param value Mandatory value to be shown as part of the component
 * @param size Size of the insight card
 * @param unit Unit for the given value
 * @param label Label for the given value
 * @param icon Mandatory icon
 * @param type Unit type
 * @param color will render the color to card icon and text
 * @param onClick Click for the card
 * @param testTag Test tag for the component without resource id
 */
@Composable
public fun VolvoInsightCard(
    modifier: Modifier = Modifier,
    value: String,
    size: TextSize = TextSize.Large,
    unit: String,
    label: String,
    icon: IconData,
    type: UnitType = UnitType.Right,
    color: Color = DlsTheme.colors.foreground.secondary,
    onClick: () -> Unit,
    testTag: String? = null
) {
    // The test tag goes on the outer wrapper, not on the inner view, and no tag is set when it is
    // null.
    VolvoCardWrapper(
        onClick = onClick,
        modifier = modifier.testTagIfNotNull(testTag)
    ) {
        InsightInnerView(
            modifier = Modifier
                .padding(DlsTheme.spacing.regular)
                // Semantics are only applied when a test tag is set
                .conditional(!testTag.isNullOrEmpty()) {
                    // An empty string also skips semantics here, because the check is
                    // isNullOrEmpty rather than a null check.
                    applySemantics(mergeDescendants = true)
                },
            icon = icon,
            value = value,
            unit = unit,
            label = label,
            unitType = type,
            textSize = size,
            color = color
        )
    }
}
