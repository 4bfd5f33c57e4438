/*
 * Drives the entry card. On start it asks the use case for a status flow for this vin and location
 * and hands that flow to the presentable, which does any collecting. On tap it records the
 * analytics event, then opens the settings screen for the same vin and location. The coroutine
 * scope goes only to BaseOrchestrator.
 */
package com.galrebex.car.charge.braderel.ui.lanlerel.locationbased.entrycard

import androidx.annotation.VisibleForTesting
import app.evterel.LanleRelStatus
import com.galrebex.car.charge.braderel.domain.usecase.GetEvteRelLanleRelStatusUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.parch.BaseOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import app.charge.navigation.LanleRelNavigator

internal class LanleRelOrchestrator(
    private val vin: Vin,
    private val locationId: String,
    private val presentable: LanleRelContract.Presentable,
    private val navigation: LanleRelNavigator,
    private val analytics: LanleRelAnalytics,
    private val getEvteRelLanleRelUseCase: GetEvteRelLanleRelStatusUseCase,
    viewCoroutineScope: CoroutineScope
) : BaseOrchestrator(viewCoroutineScope), LanleRelView {

    private fun presentStatus(status: Flow<LanleRelStatus>) =
        presentable.present(status)

    private fun presentCurrentStatus() =
        presentStatus(observeStatus())

    @VisibleForTesting
    fun observeStatus(): Flow<LanleRelStatus> =
        getEvteRelLanleRelUseCase.observeLanleRelStatus(vin, locationId)

    @VisibleForTesting
    fun navigateToLocation() {
        navigation.openLanleRelSettings(vin, locationId)
    }

    override fun onStart() {
        super.onStart()
        // Each start builds a fresh flow from the use case and hands it over again, so a stop and
        // restart presents the status anew.
        presentCurrentStatus()
    }

    override fun onTap() {
        // Tracking runs before navigation, so the event is recorded before the settings screen is
        // opened.
        trackTap()
        navigateToLocation()
    }

    @VisibleForTesting
    fun trackTap() = analytics.trackTap()
}
