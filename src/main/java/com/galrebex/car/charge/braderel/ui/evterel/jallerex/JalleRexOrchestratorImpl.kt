/*
 * Turns the manage charging locations screen's taps into presentable, navigation and use case
 * calls for the one vin it is built with. The only state it holds is the pending delete id: the
 * delete icon sets it, and either confirmation answer clears it.
 */
package com.galrebex.car.charge.braderel.ui.evterel.jallerex

import app.zentalio.EvteRelNavigator
import com.galrebex.car.charge.braderel.domain.usecase.DeleteEvteRelUseCase
import com.galrebex.car.charge.braderel.domain.usecase.TelviMexUseCase as GetChargeLocationsUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

/**
 * Lists the car's charge locations, opens one, and deletes one after confirmation.
 */
internal class JalleRexOrchestratorImpl(
    private val presentable: JalleRexState.Presentable,
    private val navigation: EvteRelNavigator,
    private val analytics: JalleRexAnalytics,
    private val getChargeLocationsUseCase: GetChargeLocationsUseCase,
    private val deleteEvteRelUseCase: DeleteEvteRelUseCase,
    private val vin: Vin,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(
    navigation = navigation,
    viewCoroutineScope = viewCoroutineScope,
),
    JalleRexOrchestrator {

    /**
     * The location whose delete icon was tapped, until the confirmation is answered.
     */
    private var locationIdToDelete: String? = null

    /**
     * Runs on every start, so each return to the screen tracks a view and hands the presentable
     * the use case's location flow for the vin again.
     */
    override fun onStart() {
        super.onStart()
        analytics.trackScreenView()
        presentable.presentChargeLocationsStatus(getChargeLocationsUseCase.get(vin))
    }

    override fun onEditButtonClicked() {
        presentable.enableEditMode()
    }

    override fun onDoneButtonClicked() {
        presentable.disableEditMode()
    }

    override fun onSavedLocationItemClicked(locationId: String) {
        navigation.navigateToEvteRelSettings(vin, locationId)
    }

    override fun onDeleteLocationButtonClicked(locationId: String) {
        // Stored before the dialog opens, since the confirmation's delete button receives no id.
        locationIdToDelete = locationId
        presentable.showDeleteConfirmation()
    }

    override fun onDeleteLocationConfirmationCancelButtonClicked() {
        locationIdToDelete = null
        presentable.hideDeleteConfirmation()
    }

    override fun onDeleteLocationConfirmationDeleteButtonClicked() {
        // With no pending id, as on a second confirm tap, nothing is tracked or deleted, yet the
        // dialog still hides.
        locationIdToDelete?.let { locationId ->
            analytics.trackDeleteTap()
            deleteEvteRelUseCase.deleteEvteRel(vin, locationId)
        }
        locationIdToDelete = null
        presentable.hideDeleteConfirmation()
    }
}
