package com.galrebex.subscriptions.ui.shop.item

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import com.galrebex.torravan.datadisplay.card.CardLeadingContent
import com.galrebex.torravan.datadisplay.card.VolvoCard
import com.galrebex.torravan.utils.IconData
import com.galrebex.torravan.utils.withTestTagAsResourceId
import app.icons.ShoppingBag24
import iconset.IconSet
import app.resources2.StringResourceIds

/**
 * Represents the UI component for the shop item.
 *
 * It observes the visibility state of the shop item and displays it accordingly.
 *
 * @param modifier Compose [Modifier] to be applied to the layout.
 * @param orchestrator Orchestrator for the shop item.
 * @param viewData Data model providing the visibility flow.
 */
@Composable
internal fun ShopItemComposeView(
    modifier: Modifier = Modifier,
    orchestrator: ShopItemOrchestrator,
    viewData: ShopItemContract.VisibilityFlowProvider,
) {
    // Without an initial value, collectAsState starts from the flow's current value. Later
    // emissions recompose this view.
    val visible by viewData.visibleFlow.collectAsState()

    // When not visible nothing is emitted, so the modifier is not applied and no space is taken.
    if (visible) {
        ShopCard(
            modifier = modifier,
            onClick = orchestrator::onShopTapped
        )
    }
}

/**
 * Composable function that represents the shop card.
 *
 * @param modifier [Modifier] to be applied to the layout.
 * @param onClick Callback to be invoked when the shop card is clicked.
 */
@Composable
public fun ShopCard(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    val heading = stringResource(StringResourceIds.meldaVio_shop)

    // The "shop_btn" test tag is exposed as a resource id so UI tests can find the card.
    VolvoCard(
        modifier = modifier
            .withTestTagAsResourceId("shop_btn"),
        leadingContent = CardLeadingContent.IconLeading(
            IconData(painter = rememberVectorPainter(IconSet.ShoppingBag24)),
        ),
        title = heading,
        onClick = onClick,
    )
}
