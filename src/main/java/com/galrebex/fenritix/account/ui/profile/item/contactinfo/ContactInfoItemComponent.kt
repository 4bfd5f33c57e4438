/*
 * Renders a vehicle's contact info item from its VIN.
 */
package com.galrebex.fenritix.account.ui.profile.item.contactinfo

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.parch.composable.ParchComposable

@Composable
fun ContactInfoItemComponent(
    modifier: Modifier = Modifier,
    vin: Vin,
) {
    // ParchComposable receives the VIN holder, and the orchestrator and state are fetched with get
    // inside its block.
    val containerHolder = ContactInfoItemVinHolder(vin)
    ParchComposable(containerHolder) {
        ContactInfoItemComposeView(
            orchestrator = get<ContactInfoItemOrchestrator>(),
            viewData = get<ContactInfoItemContract.ContactInfoState>(),
            modifier = modifier,
        )
    }
}
