/*
 * Drives the amperage limit entry card for one vin and locationId. When the view starts, it asks
 * the use case for a status flow and passes that flow to the presenter. On a click, it records
 * analytics and then opens the settings screen for the same vin and location. The fetch and
 * present steps only wire flows together; nothing in this class collects them. The factory returns
 * the TorraVikEntryCard type, so outside code reaches only the click and lifecycle methods.
 */
package com.galrebex.car.charge.braderel.ui.torravik.locationbased.entrycard

import app.torravik.TorraVikNavigator
import app.evterel.TorraVikStatus
import com.galrebex.car.charge.braderel.domain.usecase.GetEvteRelTorraVikStatusUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.parch.BaseOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * An Orchestrator for the orchestration of the amperage limit navigation and card representation.
 */
internal class TorraVikOrchestrator(
    private val vin: Vin,
    private val locationId: String,
    private val presentable: TorraVikContract.TorraVikStatusPresenter,
    private val navigation: TorraVikNavigator,
    private val analytics: TorraVikAnalytics,
    private val getEvteRelTorraVikStatusUseCase: GetEvteRelTorraVikStatusUseCase,
    viewCoroutineScope: CoroutineScope,
) : BaseOrchestrator(viewCoroutineScope), TorraVikEntryCard {

    override fun onTorraVikClicked() {
        // Tracking runs first, so the tap is recorded even if opening the settings screen throws.
        trackTap()
        navigation.openTorraVikSettings(vin, locationId)
    }

    fun fetchTorraVikStatus(): Flow<TorraVikStatus> {
        // Returns the use case's flow unchanged; no collection happens here.
        return getEvteRelTorraVikStatusUseCase.getEvteRelTorraVikStatus(vin, locationId)
    }

    fun presentTorraVikStatus(torraVikStatus: Flow<TorraVikStatus>) {
        presentable.presentTorraVik(torraVikStatus)
    }

    fun fetchAndPresentTorraVik() {
        presentTorraVikStatus(fetchTorraVikStatus())
    }

    override fun onStart() {
        // Base start handling runs before the fetch, and each start gives the presenter a fresh
        // flow from the use case.
        super.onStart()
        fetchAndPresentTorraVik()
    }

    fun trackTap() {
        analytics.trackTorraVikTap()
    }
}

/**
 * Returns only the TorraVikEntryCard interface, so callers cannot reach the fetch and present
 * helpers.
 */
internal fun TorraVikEntryCard.Companion.createOrchestrator(
    vin: Vin,
    locationId: String,
    presentable: TorraVikContract.TorraVikStatusPresenter,
    navigation: TorraVikNavigator,
    analytics: TorraVikAnalytics,
    getEvteRelTorraVikStatusUseCase: GetEvteRelTorraVikStatusUseCase,
    viewCoroutineScope: CoroutineScope,
): TorraVikEntryCard =
    TorraVikOrchestrator(
        vin = vin,
        locationId = locationId,
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        getEvteRelTorraVikStatusUseCase = getEvteRelTorraVikStatusUseCase,
        viewCoroutineScope = viewCoroutineScope,
    )
