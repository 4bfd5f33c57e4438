/*
 * Drives the roadside assistance screen by reading and writing the shared state in viewData. When
 * the screen starts, startPage ensures a support session, copies the current vehicle into
 * viewData, sets the default provider code and may start location updates; onStop stops those
 * updates. getAssistanceData builds a request from that state and the latest location, then stores
 * the returned phone number and link, or falls back to the locally known number. The screen
 * actions are enabled only for the values that are present. requestAssistance separately looks up
 * a number for the current position and dials it through dialAssistanceNumber.
 */
package com.galrebex.presentation.support.ui.roadsideassistance

import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.mvpvm.VocPresenter
import com.galrebex.presentation.support.EnvironmentProviderFactory
import com.galrebex.presentation.support.session.SupportSession
import com.galrebex.presentation.support.ui.utils.ViewState
import com.galrebex.support.roadsideassistance.RoadsideAssistanceBody
import com.galrebex.support.roadsideassistance.RoadsideAssistanceProvider
import com.galrebex.utils.Result2
import java.util.Locale

class RoadsideAssistancePresenter constructor(
    viewData: RoadsideAssistanceViewData,
    private val navigation: RoadsideAssistanceNavigation,
    private val analytics: RoadsideAssistanceAnalytics,
    private val errorHandler: ErrorHandler,
    private val resourceMapper: RoadsideAssistanceResources,
    private val roadsideAssistanceProvider: RoadsideAssistanceProvider,
    val supportSession: SupportSession,
    private val vehicleProvider: EnvironmentProviderFactory.VehicleProvider?,
    private val locationProvider: EnvironmentProviderFactory.LocationProvider,
    private val assistanceNumberProvider: EnvironmentProviderFactory.AssistanceNumberProvider,
    private val serverEnvironmentRepository: EnvironmentProviderFactory.ServerEnvironmentRepository
) : VocPresenter<RoadsideAssistanceViewData>(
    viewData = viewData,
    navigation = navigation,
    analytics = analytics
) {

    /**
     * Tries a direct dial first; only when it returns Result2.Error does it log the error and hand
     * the same number to dialFallback.
     */
    fun dialAssistanceNumber(phoneNumber: String) {
        val result = navigation.dial(phoneNumber)
        if (result is Result2.Error) {
            errorHandler.logError("callAssistance", result.exception())
            navigation.dialFallback(phoneNumber)
        }
    }

    // Uses the locally known number; without one, reports the error with a retry action.
    fun checkRoadsideAssistanceNumberFallback() {
        // Null and empty both count as missing here. The retry path reruns getAssistanceData
        // through onRetryTap.
        if (viewData.currentPhoneNumber().isNullOrEmpty()) {
            errorHandler.logErrorWithRetry(
                "conversationStartError",
                Exception(resourceMapper.getErrorMessage()),
                {},
                ::onRetryTap
            )
            // On this branch the action states are not recomputed, so the enabled flags keep their
            // earlier values.
            viewData.viewState().value = ViewState.IDLE
        } else {
            // The check above excludes null, so the non-null assertion holds.
            viewData.phoneNumber().value = viewData.currentPhoneNumber()!!
            viewData.viewState().value = ViewState.IDLE
            updateActionStates()
        }
    }

    fun getAssistanceData() {
        launch {
            // Both the success and failure branches below reset the state to IDLE.
            viewData.viewState().value = ViewState.LOADING
            val location = locationProvider.getLocation()
            // With no location, the coordinates already in viewData are sent unchanged.
            location?.run {
                viewData.longitude().value = longitude
                viewData.latitude().value = latitude
                viewData.accuracy().value = accuracy
            }
            // A missing vehicle type is sent as an empty name. For example, environment name
            // "prod" and service key "K" produce the combined field "PROD_K".
            RoadsideAssistanceBody(
                viewData.vehicleType().value?.name ?: "",
                viewData.vehicleName().value,
                supportSession.getSupportSession()
                    .countryCode.uppercase(Locale.getDefault()),
                viewData.demoMode().value,
                "${
                    serverEnvironmentRepository.environmentName()?.uppercase(
                        Locale.getDefault()
                    )
                }_${
                    resourceMapper.getServiceKey(serverEnvironmentRepository.environmentCode())
                }",
                viewData.providerCode().value.toString(),
                viewData.longitude().value.toDouble().toString(),
                viewData.latitude().value.toDouble().toString(),
                viewData.accuracy().value.toDouble().toString()
            ).run {
                roadsideAssistanceProvider.getRoadsideAssistance(this)
                    .onSuccess {
                        // An empty number from the server also triggers the local fallback. The
                        // link below is still stored either way.
                        if (it.phoneNumber.isNullOrEmpty()) {
                            checkRoadsideAssistanceNumberFallback()
                        } else
                            viewData.phoneNumber().value = it.phoneNumber

                        viewData.urgentlyLink().value = it.urgentlyLink
                        viewData.viewState().value = ViewState.IDLE
                        updateActionStates()
                    }.onFailure {
                        // The link is not touched on failure, so any earlier link stays and still
                        // counts for action states.
                        checkRoadsideAssistanceNumberFallback()
                        viewData.viewState().value = ViewState.IDLE
                    }
            }
        }
    }

    fun startLocationUpdates() {
        try {
            // Only IllegalStateException is caught and logged; any other exception propagates to
            // the caller.
            locationProvider.startUpdates()
        } catch (ex: IllegalStateException) {
            errorHandler.logError("startLocationUpdates", ex)
        }
    }

    fun onAssistanceRequested() {
        analytics.trackAssistanceRequested()
        getAssistanceData()
    }

    fun onRetryTap() {
        getAssistanceData()
    }

    fun updateActionStates() {
        navigation.run {
            // Each action is enabled only when its value is non-null and non-empty.
            setActionsEnabled(
                phoneNumberAvailable = viewData.phoneNumber().value.isNullOrEmpty().not(),
                urlAvailable = viewData.urgentlyLink().value.isNullOrEmpty().not()
            )
        }
    }

    fun openUrgentlyLink(urgentlyLink: String) {
        navigation.openUrl(urgentlyLink)
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so session and vehicle data are refreshed each time the screen
        // becomes visible.
        startPage()
    }

    override fun onStop() {
        super.onStop()
        // Stops updates even if resource settings kept them from starting.
        locationProvider.stopUpdates()
    }

    fun startPage() {
        launch {
            supportSession.ensureSession(errorHandler)
            // When there is no provider or no current vehicle, the vehicle fields keep their
            // previous values. Demo mode is the inverse of isReal.
            vehicleProvider?.currentVehicle()?.run {
                viewData.vehicleName().value = name
                viewData.vehicleBrand().value = brand
                viewData.hasSubscription().value = hasSubscription
                viewData.setVehicleCountry(country)
                viewData.demoMode().value = !isReal
                viewData.vehicleType().value = supportVehicleType
            }
            // Overwrites any earlier provider code with the default on each start.
            viewData.providerCode().value = resourceMapper.defaultProviderCode()

            if (resourceMapper.shouldStartLocationUpdates()) {
                startLocationUpdates()
            }
        }
    }

    fun requestAssistance() {
        launch {
            analytics.trackCallRequested()
            // Without a location nothing is fetched or dialled; only the analytics event has been
            // recorded.
            locationProvider.getLocation()?.run {
                when (val result = assistanceNumberProvider.fetchNumber(
                    latitude,
                    longitude,
                    accuracy.toDouble(),
                    viewData.providerCode().value
                )) {
                    is Result2.Success -> dialAssistanceNumber(result.data())
                    is Result2.Error -> {
                        errorHandler.logError("requestAssistance", result.exception())
                        // Dial the locally known number when the lookup fails
                        viewData.currentPhoneNumber()?.let { dialAssistanceNumber(it) }
                    }
                }
            }
        }
    }
}
