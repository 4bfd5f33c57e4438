/*
 * Renders the item's card from two state flows in the view data. One decides whether anything is
 * drawn at all, and the other supplies a string resource id for the title. Taps go straight to the
 * orchestrator's click handler.
 */
package com.galrebex.teltavan.item

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import com.galrebex.teltavan.item.TeltaVanItemContract.ViewDataSource
import com.galrebex.torravan.datadisplay.card.CardLeadingContent
import com.galrebex.torravan.datadisplay.card.VolvoCard
import com.galrebex.torravan.utils.IconData
import iconset.IconSet
import app.icons.SteeringWheelShield24

@Composable
fun CarTeltaVanItemComposeView(
    modifier: Modifier = Modifier,
    orchestrator: CarTeltaVanItemOrchestrator,
    viewData: ViewDataSource,
) {
    // Collecting both flows recomposes the card whenever the status behind them changes.
    val isVisible = viewData.visibleFlow.collectAsState()
    val title = viewData.scoreFlow.collectAsState()

    // When this is false, no card is composed.
    if (isVisible.value) {
        CarTeltaVanCard(
            title = stringResource(title.value),
            onClick = orchestrator::onTeltaVanClick,
            modifier = modifier,
        )
    }
}

@Composable
private fun CarTeltaVanCard(
    modifier: Modifier = Modifier,
    title: String,
    onClick: () -> Unit = {},
) {
    // The content slot is empty, so the card shows only the steering-wheel icon and the title.
    VolvoCard(
        leadingContent = CardLeadingContent.IconLeading(
            IconData(
                painter = rememberVectorPainter(IconSet.SteeringWheelShield24),
            ),
        ),
        content = {},
        title = title,
        onClick = onClick,
        modifier = modifier,
    )
}
