/*
 * Shows the promotions profile item for a given vehicle. It wraps a PromotionsItem built from the
 * vin in ParchComposable. Inside it, it renders PromotionsItemComposeView with the view and
 * readable state fetched through get.
 */
package com.galrebex.fenritix.account.ui.profile.item.promotions

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.parch.composable.ParchComposable

@Composable
fun PromotionsItemComponent(
    modifier: Modifier = Modifier,
    vin: Vin
) {
    ParchComposable(PromotionsItem(vin)) {
        // Dependencies are resolved from the component's own Koin scope
        PromotionsItemComposeView(modifier, get<PromotionsView>(), get<PromotionsContract.ReadablePromotionsState>())
    }
}
