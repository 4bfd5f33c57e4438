/*
 * Drives the charge-limit entry card. When the view starts, it asks the use case for a flow of
 * load states for its fixed vin and hands that flow to the presentable. It never collects the flow
 * itself. goBack calls navigateToChargeLimit on the navigator with the same vin.
 */
package com.galrebex.car.charge.braderel.ui.chargelimit.entrycard

import app.chargelimit.ChargeLimitNavigator
import app.evterel.ChargeLimitLoadState
import com.galrebex.car.charge.braderel.domain.usecase.GetChargeLimitUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.parch.BaseOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class ChargeLimitEntryCardOrchestrator(
    private val navigation: ChargeLimitNavigator,
    private val presentable: ChargeLimitContract.ChargeLimitPresentable,
    private val getChargeLimitUseCase: GetChargeLimitUseCase,
    private val vin: Vin,
    viewCoroutineScope: CoroutineScope,
) : BaseOrchestrator(viewCoroutineScope), ChargeLimitEntryCardView {

    /**
     * Runs on every start, so each start calls the use case again and passes the new flow on.
     */
    private fun loadChargeLimit() {
        val statusFlow: Flow<ChargeLimitLoadState> = fetchChargeLimit(vin)
        presentStatus(chargeLimitStatus = statusFlow)
    }

    override fun goBack() {
        navigation.navigateToChargeLimit(vin)
    }

    private fun fetchChargeLimit(vin: Vin): Flow<ChargeLimitLoadState> =
        getChargeLimitUseCase.getChargeLimit(vin)

    private fun presentStatus(chargeLimitStatus: Flow<ChargeLimitLoadState>) {
        presentable.presentChargeLimit(chargeLimitStatus)
    }

    /**
     * The base start handling runs before loading begins.
     */
    override fun onStart() {
        super.onStart()
        loadChargeLimit()
    }
}
