/*
 * Drives a roadside assistance screen through the presentable it is given. On start it fills the
 * page in one coroutine: the vehicle's remote control type, the region, the vehicle, a
 * server-region label, the support session, the content and, if enabled, location updates. On
 * resume it loads the assistance phone number and link from the server, falling back to the
 * vehicle's own number or to a retryable error. A call tap looks up a number for the current
 * location and places the call, dialling if that fails. Location updates started on start are
 * stopped on stop.
 */
package com.galrebex.presentation.support.ui.roadsideassistance

import carinformation.CarInformation
import com.galrebex.car.information.domain.entity.RemoteControlType
import com.galrebex.environment.domain.usecases.GetSelectedEnvironmentUseCase
import com.galrebex.network.region.domain.Region
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.support.SupportProviders.AssistanceNumberProvider
import com.galrebex.presentation.support.SupportProviders.LocationProvider
import com.galrebex.presentation.support.session.SupportSession
import com.galrebex.presentation.support.ui.roadsideassistance.RoadsideAssistanceContract.LockError
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.support.roadsideassistance.RoadsideAssistanceBody
import com.galrebex.support.roadsideassistance.RoadsideAssistanceProvider
import com.galrebex.user.domain.usecases.GetAuthorizedUserUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import vehicle.VehicleProvider
import java.util.Locale

/**
 * vehicleProvider may be null; every use returns early or uses safe calls, so without it no
 * vehicle type is set, the number fallback takes the error path and isMainUser is false.
 */
@Suppress("LongParameterList")
class RoadsideAssistanceViewOrchestratorImpl(
    private val presentable: LockError,
    private val navigation: ChargingSummaryOrchestrator,
    private val analytics: Analytics,
    private val vehicleProvider: VehicleProvider?,
    private val locationProvider: LocationProvider,
    private val errorHandler: ErrorHandler,
    private val resourceMapper: RoadsideAssistanceResourceMapper,
    private val supportSession: SupportSession,
    private val assistanceNumberProvider: AssistanceNumberProvider,
    private val getCarInformationUseCase: suspend (String) -> Result<CarInformation>,
    private val roadsideAssistanceProvider: RoadsideAssistanceProvider,
    private val getSelectedRegionFlow: () -> Flow<Region>,
    private val getSelectedEnvironmentUseCase: GetSelectedEnvironmentUseCase,
    private val getAuthorizedUserUseCase: GetAuthorizedUserUseCase,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, analytics, viewCoroutineScope),
    AppointmentSummaryOrchestratorFactory {

    override fun onBackTapped() {
        navigation.navigateBack(presentable.getNavigationHost())
    }

    private fun presentServerRegion() {
        // A coroutine is needed because first() suspends; only the first emitted region is used,
        // so later region changes do not update the label.
        launch {
            // Locale.ROOT keeps case mapping locale-independent; a region named "Eu" and an
            // environment named "Prod" give "EU_PROD".
            presentable.setServerRegion(
                getSelectedRegionFlow().first().name.uppercase(Locale.ROOT) + "_" +
                    getSelectedEnvironmentUseCase().name.uppercase(Locale.ROOT),
            )
        }
    }

    /**
     * Assistance data is fetched again on every resume, not just once on start.
     */
    override fun onResume() {
        analytics.trackRoadsideAssistanceViewed()
        getAssistanceData()
    }

    override fun startLocationUpdates() {
        try {
            // Updates are started before reading the location so the presentable gets a first
            // position right away.
            locationProvider.startUpdates()
            presentable.updateLocation(locationProvider.getLocation())
        } catch (exception: IllegalStateException) {
            // Only IllegalStateException is caught and reported; any other exception from the
            // provider propagates.
            errorHandler.reportError("startLocationUpdates", exception)
        }
    }

    /**
     * Returns silently when there is no provider, vehicle or VIN; on a failed lookup NONE is still
     * presented so the screen has a type to show.
     */
    private suspend fun presentVehicleType() {
        (vehicleProvider ?: return).getVehicle()?.getVin()?.let { vin ->
            getCarInformationUseCase(vin).onSuccess { carInformation ->
                presentable.setRemoteControlType(carInformation.getRemoteControlType())
            }.onFailure { exception ->
                presentable.setRemoteControlType(RemoteControlType.NONE)
                errorHandler.reportError("get_car_information", exception)
            }
        }
    }

    override fun onStart() {
        launch {
            // The base start and the page setup run in the same coroutine, in that order.
            super<BaseViewOrchestrator>.onStart()
            startPage()
        }
    }

    override fun onStop() {
        super<BaseViewOrchestrator>.onStop()
        locationProvider.stopUpdates()
    }

    /**
     * Tries to call the given number first. Only if that fails is the given number dialled.
     */
    private fun callAssistance(phoneNumber: String) {
        // startCall returns a Result; only its failure leads to reporting and dialling.
        navigation.startCall(phoneNumber)
            .onFailure {
                errorHandler.reportError("callAssistance", it)
                navigation.dial(phoneNumber)
            }
    }

    /**
     * Steps run in order, so the region, vehicle and content wait for the car information lookup
     * in presentVehicleType to finish.
     */
    private suspend fun startPage() {
        presentVehicleType()
        presentRegion()
        presentable.presentVehicle(vehicleProvider?.getVehicle())
        // presentServerRegion launches its own coroutine, so the page setup does not wait for the
        // region flow.
        presentServerRegion()
        supportSession.startSession(errorHandler)
        presentable.setContent(resourceMapper.getContent())
        if (resourceMapper.isLocationEnabled()) startLocationUpdates()
    }

    /**
     * Used when the server gives no number or fails; a null or empty vehicle number shows an error
     * whose retry reruns getAssistanceData, while its back action does nothing.
     */
    private fun checkRoadsideAssistanceNumberFallback() {
        if (vehicleProvider?.getVehicle()?.getPhoneNumber().isNullOrEmpty()) {
            errorHandler.reportErrorWithActions(
                "conversationStartError",
                Exception(resourceMapper.getMissingNumberMessage()),
                onBackTapped = {},
                onTryAgainTapped = ::getAssistanceData,
            )
        } else {
            presentable.setPhoneNumber(vehicleProvider?.getVehicle()?.getPhoneNumber().toString())
        }
        // Loading is hidden in both branches, including after showing the error.
        presentable.presentRoadsideAssistanceDataLoading(false)
    }

    override fun onCallAssistanceTapped() {
        launch {
            analytics.trackCallAssistanceTapped()
            // Without a known location the tap does nothing, with no call and no message.
            val location = locationProvider.getLocation() ?: return@launch
            assistanceNumberProvider.getAssistanceNumber(
                location.latitude,
                location.longitude,
                location.accuracy.toDouble(),
                presentable.getServiceLevel(),
            ).onSuccess {
                callAssistance(it)
            }.onFailure {
                errorHandler.reportError("requestAssistance", it)
                // The fallback number also goes through callAssistance, so it too is dialled if
                // the call cannot start.
                callAssistance(presentable.getFallbackPhoneNumber())
            }
        }
    }

    private fun getAssistanceData() {
        // The request body is read from the presentable's current values, including its current
        // location.
        launchWithLoading(presentable::presentRoadsideAssistanceDataLoading) {
            val assistanceData = roadsideAssistanceProvider.getAssistanceData(
                RoadsideAssistanceBody(
                    registrationNumber = presentable.getRegistrationNumber().toString(),
                    postalCode = presentable.getPostalCode(),
                    countryCode = presentable.getCountryCode(),
                    isMainUser = vehicleProvider?.getVehicle()?.isRestricted()?.let { !it }
                        ?: false,
                    model = presentable.getModel(),
                    serviceLevelCode = presentable.getServiceLevel().toString(),
                    longitude = presentable.getCurrentLocation().longitude.toString(),
                    latitude = presentable.getCurrentLocation().latitude.toString(),
                    accuracy = presentable.getCurrentLocation().accuracy.toString(),
                ),
            )
            assistanceData.onSuccess {
                // Without a phone number from the server, fall back to the vehicle's number
                if (it.phoneNumber.isNullOrBlank()) {
                    checkRoadsideAssistanceNumberFallback()
                } else {
                    presentable.setPhoneNumber(it.phoneNumber.orEmpty())
                }
                // A missing link is sent to the presentable as an empty string.
                presentable.setUrgentlyLink(it.urgentlyLink.orEmpty())
                presentable.presentRoadsideAssistanceDataLoading(false)
            }
            // exceptionOrNull is non-null only on failure, so this branch and the success branch
            // never both run.
            assistanceData.exceptionOrNull()?.let {
                checkRoadsideAssistanceNumberFallback()
                presentable.presentRoadsideAssistanceDataLoading(false)
            }
        }
    }

    private fun presentRegion() {
        // Nothing is shown if getting the user fails; a null user or blank region code falls back
        // to the support session's country code, and a code of "se" is shown as "SE".
        getAuthorizedUserUseCase.getAuthorizedUser().onSuccess { authorizedUser ->
            if (authorizedUser?.getRegionCode().isNullOrBlank()) {
                presentable.showRegion(
                    supportSession.getSupportRegion().countryCode.uppercase(Locale.ROOT),
                )
            } else {
                presentable.showRegion(
                    authorizedUser?.getRegionCode()?.uppercase(Locale.ROOT).orEmpty(),
                )
            }
        }
    }
}
