/*
 * Drives a driver-management screen for a single VIN. On start it loads the car, checks a digital
 * key feature, loads linked accounts and active invitations, and subscribes to car list events.
 * User actions are forwarded to presentable callbacks, run the delete and revoke use cases, report
 * analytics and reload the lists. The car kept in manageableCar is shared state: several handlers
 * do nothing until it has been loaded. All asynchronous work goes through launchUnit from the base
 * orchestrator.
 */
package com.galrebex.car.garage.ui.managedrivers

import app.flow.FlowSupplier as GetCarListEventsFlowUseCase
import com.galrebex.car.garage.domain.garage.GetManageableCarUseCase
import com.galrebex.car.garage.domain.garage.ManageableCar
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import app.invitation.Invitation as Invitation2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import ownership.LinkedAccount
import selectedcar.CarListEvent
import selectedcar.CarListVinEvent
import vehicle2.VehicleFeatureCheck

/**
 * Manage drivers view orchestrator.
 *
 * @property presentable the link to the presentable
 * @constructor Create a new manage drivers view orchestrator instance
 */
internal class ManageDriversViewOrchestratorImpl(
    private val presentable: ManageDriversContract.ManageDriversEvents,
    private val navigation: ManageDriversNavigator2,
    private val analytics: ManageDriversAnalytics,
    private val vin: String,
    private val getManageableCarUseCase: GetManageableCarUseCase,
    private val supportsDigitalKeyUseCase: VehicleFeatureCheck,
    private val getLinkedAccountListUseCase: suspend (vin: String) -> Result<List<LinkedAccount>>,
    private val getInvitationListUseCase: suspend (vin: String) -> Result<List<Invitation2>>,
    private val revokeInvitationsUseCase: suspend (vin: String) -> Result<Unit>,
    private val deleteLinkedAccountUseCase: suspend (
        vin: String,
        userId: String,
    ) -> Result<Unit>,
    private val getCarListEventsFlowUseCase: GetCarListEventsFlowUseCase,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope),
    ManageDriversEvents {

    /**
     * Set only when getManageableCarUseCase succeeds. If that load fails it stays null, so every
     * handler that reads it skips its analytics, presentation and navigation.
     */
    var manageableCar: ManageableCar? = null

    /**
     * Holds the car list subscription so a later observeCarListEvents call can cancel it before
     * subscribing again.
     */
    private var carListEventsJob: Job? = null

    // region PRIVATE
    private fun setupCar() = launchUnit {
        // Failures of both the car load and the feature check are ignored, because only onSuccess
        // is handled. In those cases the view receives neither onCarLoaded nor
        // onAccountLinkingChanged.
        getManageableCarUseCase(vin).onSuccess {
            manageableCar = it
            manageableCar?.let { car ->
                analytics.trackInviteCodriverShown(car)
                presentable.onCarLoaded(car)
            }
        }

        supportsDigitalKeyUseCase.checkVinFeature(
            Vin(vin),
            withFeatureFlag = true,
        ).onSuccess { onAccountLinkingChanged ->
            presentable.onAccountLinkingChanged(
                supports = onAccountLinkingChanged,
            )
        }
    }

    private suspend fun loadDriverList() {
        // On failure the view is not updated and keeps whatever list it last showed.
        getLinkedAccountListUseCase(vin).onSuccess {
            presentable.onLinkedAccountsLoaded(linkedAccountList = it)
        }
    }

    private fun observeCarListEvents() {
        // Cancelling first stops repeated onStart calls from stacking several observers that would
        // each trigger a refresh.
        carListEventsJob?.cancel()
        carListEventsJob = getCarListEventsFlowUseCase().observe { event ->
            onElement(event)
        }
    }

    private fun onElement(event: CarListEvent) {
        when (event) {
            is CarListVinEvent -> {
                // Only a CarListVinEvent for this screen's VIN triggers a refresh. Events for
                // other VINs and all other event types are ignored.
                if (event.vin == vin) {
                    onRefreshDriverRequested()
                }
            }
            else -> Unit
        }
    }

    fun onRefreshDriverRequested() = launchUnit {
        // Runs sequentially in one coroutine, so invitations load only after the linked account
        // call returns, whether or not it succeeded.
        loadDriverList()
        loadActiveInviteList()
    }

    fun onRemoveDriverSucceeded(driverId: String) = launchUnit {
        // When the car is not loaded, the success is neither tracked nor shown, and the driver
        // list is not reloaded.
        manageableCar?.let { car ->
            analytics.trackRemoveDriverSucceeded(manageableCar = car)
            presentable.onRemoveDriverClicked(driverId)
            loadDriverList()
        }
    }

    fun onRemoveDriverFailed(driverId: String, error: Throwable) {
        manageableCar?.let { car ->
            analytics.trackRemoveDriverFailed(manageableCar = car, error = error)
            presentable.onRemoveDriverFailed(driverId = driverId, exception = error)
        }
    }

    /**
     * The vin parameter shadows the property. onDismissClick passes the property, so the same VIN
     * is used either way.
     */
    private fun removeInvites(vin: String) = launchUnit {
        val car = manageableCar ?: return@launchUnit
        analytics.trackConfirmRemoveAllInvites(car)
        // On success the invitation list is reloaded. On failure the list is left as is and only
        // FAILURE feedback and analytics are sent.
        revokeInvitationsUseCase(vin).onSuccess {
            analytics.trackAllInvitesRemoved(car)
            presentable.onRemoveInviteFeedback(RemoveInviteFeedback.SUCCESS)
            loadActiveInviteList()
        }.onFailure { failure ->
            presentable.onRemoveInviteFeedback(RemoveInviteFeedback.FAILURE)
            analytics.trackRemoveAllInvitesFailed(car, failure)
        }
    }

    private suspend fun loadActiveInviteList() {
        getInvitationListUseCase(vin).onSuccess {
            presentable.onActiveInvitationsLoaded(activeInvitationList = it)
        }
    }
    // endregion

    // region ManageDriversView
    override fun onRemoveDriverClick(driverId: String) = launchUnit {
        // Both view callbacks fire before the deletion starts, whatever its outcome.
        presentable.onRemoveAllInvitesClicked()
        presentable.onRemoveInviteClicked(driverId)
        deleteLinkedAccountUseCase(vin, driverId)
            .onSuccess {
                // onRemoveDriverSucceeded starts its own coroutine to track the removal and reload
                // the driver list.
                onRemoveDriverSucceeded(driverId)
            }
            .onFailure { error ->
                onRemoveDriverFailed(driverId, error)
            }
    }

    override fun onRemoveLinkedAccountClick(linkedAccount: LinkedAccount) {
        manageableCar?.let { car ->
            analytics.trackTapRemoveCodriver(car)
            presentable.onDriverInvited(
                driverId = linkedAccount.userId ?: "",
                driverName = linkedAccount.firstName ?: "",
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // The steps run in this order inside one coroutine, and the car list subscription is set
        // up last.
        launchUnit {
            setupCar()
            loadDriverList()
            loadActiveInviteList()
            observeCarListEvents()
        }
    }

    override fun onInviteClick() = launchUnit {
        presentable.onRemoveInvitesDismissed()
    }

    override fun onAddDriverClick() {
        presentable.onRemoveAllInvitesClicked()
    }

    override fun onRevokeInviteClick() {
        presentable.onRemoveAllInvitesConfirmed()
    }

    override fun onDismissClick() {
        presentable.onInviteDriverClicked()
        removeInvites(vin)
    }

    override fun onRetryClick() {
        presentable.onRemoveDriverSucceeded()
    }

    override fun onBackClick() {
        launchUnit {
            // Tracking and navigation to the invite screen happen only once the car is loaded.
            // Otherwise the click has no effect.
            manageableCar?.let { car ->
                analytics.trackTapInviteCodriver(car)
                navigation.inviteCoDriver(vin)
            }
        }
    }
    // endregion
}
