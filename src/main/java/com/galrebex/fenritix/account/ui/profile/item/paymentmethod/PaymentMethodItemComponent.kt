package com.galrebex.fenritix.account.ui.profile.item.paymentmethod

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.parch.composable.ParchComposable

@Composable
fun PaymentMethodItemComponent(
    modifier: Modifier = Modifier,
    vin: Vin
) {
    // Built from vin alone. modifier is passed only to PaymentMethodItem.
    val viewModel = ViewDataMapperFactory(
        vin = vin
    )

    // Content is resolved from a Koin scope bound to this item and its lifecycle
    ParchComposable(viewModel) {
        // orchestrator and state both come from that item's scope, not from the caller.
        PaymentMethodItemComposeView(
            modifier = modifier,
            orchestrator = get<PaymentMethodItemOrchestrator>(),
            viewData = get<PaymentMethodItemContract.PaymentMethodItemState>(),
        )
    }
}
