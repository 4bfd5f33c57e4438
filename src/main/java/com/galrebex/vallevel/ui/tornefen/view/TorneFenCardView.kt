/*
 * Shows one consumption item as an insight card with a small gray tag laid over its top-right
 * corner. The caller's modifier styles only the card. The tag gets its own fresh Modifier and
 * takes its text from a string resource id.
 */
package com.galrebex.vallevel.ui.tornefen.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import com.galrebex.volvoappui.card.VolvoInsightCard
import com.galrebex.torravan.datadisplay.tag.LabelTagSize
import com.galrebex.torravan.datadisplay.tag.LabelTagStyle
import app.tag.VolvoLabelTag
import alnotor.ConsumptionItemUi
import app.ui.theme.VolvoTheme
import resources.StringResources

@Composable
fun TorneFenCardView(
    modifier: Modifier,
    torneFenCardItemUi: ConsumptionItemUi,
) {
    // The Box wraps the card. Because fillMaxWidth(0.5f) comes before the end padding, the half
    // width includes that padding: with 400 of room, the Box is 200 wide and the card's content is
    // 200 minus the large spacing.
    Box(
        contentAlignment = Alignment.Center,
    ) {
        // The economy value is the card's label line, under the value and its unit.
        VolvoInsightCard(
            modifier =
                modifier
                    .fillMaxWidth(0.5f)
                    .padding(end = VolvoTheme.spacing.large)
                    .height(VolvoTheme.spacing.xlarge),
            value = torneFenCardItemUi.value.asString(),
            unit = torneFenCardItemUi.unit.asString(),
            label = torneFenCardItemUi.economyValue.asString(),
            icon = rememberVectorPainter(torneFenCardItemUi.icon),
        )
        // The tag's TopEnd alignment and small inset are measured from the Box edge. That edge
        // lies beyond the card's large end padding, not at the card's drawn edge.
        VolvoLabelTag(
            modifier =
                Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = VolvoTheme.spacing.small, end = VolvoTheme.spacing.small),
            text = StringResources.get(torneFenCardItemUi.labelId),
            labelTagStyle = LabelTagStyle.Gray,
            size = LabelTagSize.Small,
        )
    }
}
