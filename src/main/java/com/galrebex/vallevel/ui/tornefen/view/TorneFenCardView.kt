package com.galrebex.vallevel.ui.tornefen.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import com.galrebex.volvoappui.card.UnitType
import com.galrebex.torravan.datadisplay.tag.LabelTagSize
import com.galrebex.torravan.datadisplay.tag.LabelTagStyle
import com.galrebex.torravan.utils.IconData
import cards.insightCard
import labeltag.VolvoLabelTag
import alnotor.ConsumptionItemUi
import app.ui.theme.VolvoTheme
import resources.StringResources

/**
 * The caller's modifier goes to the card, not the outer Box.
 */
@Composable
fun TorneFenCardView(
    modifier: Modifier,
    torneFenCardItemUi: ConsumptionItemUi,
) {
    Box(
        contentAlignment = Alignment.Center,
    ) {
        insightCard(
            modifier =
                modifier
                    .fillMaxWidth(0.5f)
                    .padding(end = VolvoTheme.spacing.large)
                    .height(VolvoTheme.spacing.xlarge),
            mainValue = torneFenCardItemUi.value.asString(),
            unit = torneFenCardItemUi.unit.asString(),
            lineText = torneFenCardItemUi.economyValue.asString(),
            imageData =
                IconData(
                    asset = rememberVectorPainter(torneFenCardItemUi.icon),
                ),
            unitType = UnitType.UnitRight,
            showUnitAsRow = false,
        )
        // Declared after the card, so the tag is drawn over it, pinned to the Box's top-end
        // corner.
        VolvoLabelTag(
            modifier =
                Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = VolvoTheme.spacing.small, end = VolvoTheme.spacing.small),
            label = StringResources.get(torneFenCardItemUi.labelId),
            style = LabelTagStyle.Gray,
            size = LabelTagSize.Small,
        )
    }
}
