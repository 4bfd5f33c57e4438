@file:JvmName("ChargeStatus_KoinModuleKt")

package se.evtanor.vcc.ui.fragments.hometab.charge

import android.text.format.DateFormat
import androidx.fragment.app.Fragment
import androidx.lifecycle.liveData
import chargeflags.supportsChargeGuidesEntry
import chargeflags.supportsGoogleMapsFindChargingStation
import chargeflags.supportsPlugsurfingDeepLink
import chargeflags.supportsVocmoEstimatedRange
import chargingflags.supportsAmpLimit
import chargingflags.supportsChargeNow
import chargingflags.supportsIcupScheduledTimerStatus
import chargingflags.supportsFenriTix
import chargingflags.supportsScheduledTimerStatus
import com.galrebex.analytics.domain.EventTracker
import com.galrebex.car.availability.domain.usecase.getCarAvailabilityStatusUseCase
import com.galrebex.car.charge.calmelio.domain.tormevik.usecase.closeTormeVikEvteRelChannelsUseCase
import com.galrebex.car.charge.calmelio.domain.tormevik.usecase.getChargeLocationsUkFlowUseCase
import com.galrebex.car.charge.calmelio.domain.tormevik.usecase.getChargeLocationsUkUseCase
import com.galrebex.car.charge.calmelio.domain.tormevik.usecase.getChargingSchedulesUseCase
import com.galrebex.car.charge.calmelio.domain.tormevik.usecase.getTormeVikIsAtEvteRelUseCase
import com.galrebex.car.charge.calmelio.domain.tormevik.usecase.getTormeVikOverrideUseCase
import com.galrebex.car.charge.calmelio.domain.tormevik.usecase.getTormeVikSettingsFlowUseCase
import com.galrebex.car.charge.calmelio.domain.tormevik.usecase.getTormeVikSettingsUseCase
import com.galrebex.car.charge.calmelio.domain.tormevik.usecase.getSpotPricesUseCase
import com.galrebex.car.charge.calmelio.domain.tormevik.usecase.setTormeVikOverrideUseCase
import com.galrebex.car.charge.calmelio.domain.tormevik.usecase.setTormeVikSettingsUseCase
import com.galrebex.car.charge.calmelio.domain.tormevik.usecase.setTormeVikStatusUkUseCase
import com.galrebex.network.region.domain.selectedRegionFlowUseCase
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.name
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.scoped
import homechargingflags.supportsSmartChargeHistory
import homechargingflags.supportsTormeVik
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import presentationscope.getPresentable
import publicchargingflags.supportsFenriTixStartAndStop
import smartchargingflags.supportsSmartChargeBetaBranding
import smartchargingflags.supportsSmartChargeOverride
import smartchargingflags.supportsTormeVikUk
import smartchargingflags.supportsTormeVikUkDismissibleEntry
import vehiclescope.getVehicle

/**
 * Every definition below is scoped to a ChargeStatusView scope, so each instance is created once
 * per scope and shared within it.
 */
val chargeStatusViewModule: Module = module(moduleDeclaration = ModuleInstaller {

        // Analytics and education below get their screen name through `name`, which reads the name
        // declared here.
        screenName { "charge" }

        // The bind also makes this scoped instance resolvable as EventTracker, so anything in this
        // scope asking for EventTracker gets this same object.
        scoped { TormeVikAnalytics(screenName = name, trackingId = get()) } bind EventTracker::class

        scoped {
            TormeVikEducation(
                screenName = name,
                educationRepository = get(),
            )
        }

        // The four arguments are resolved by parameter type, so two parameters of the same type
        // would get the same instance.
        scoped { TormeVikNavigator(get(), get(), get(), get()) }

        // Feature flags, the vehicle and the 24-hour setting are read once, when the scope first
        // builds this. A later change to the system clock format shows only after the scope is
        // recreated. requireArguments() throws IllegalStateException if the fragment has no
        // arguments. vehicleType is null when no vehicle is present.
        scoped(definition = ChargeStatusViewDataFactory { ChargeStatusViewData(
            // Falls back to an empty LiveData when no vehicle is available
            viewModelLiveData = getVehicle()?.vehicleLiveData ?: liveData { },
            vin = ChargeStatusView.getVin(get<Fragment>().requireArguments()),
            chargeTimeUtil = get(),
            unitUtil = get(),
            vehicleType = getVehicle()?.getVehicleType(),
            supportsTormeVik = supportsTormeVik(),
            supportsVocmo = supportsVocmoEstimatedRange(),
            supportsGoogleMaps = supportsGoogleMapsFindChargingStation(),
            supportsPlugsurfing = supportsPlugsurfingDeepLink(),
            supportsChargeGuides = supportsChargeGuidesEntry(),
            supportsScheduled = supportsScheduledTimerStatus(),
            supportsIcup = supportsIcupScheduledTimerStatus(),
            supportsAmpLimit = supportsAmpLimit(),
            isUse24HourFormat = DateFormat.is24HourFormat(androidContext()),
            pollChargingSession = get(),
            supportsFenriTix = supportsFenriTix(),
            supportsFenriTixEligibile = get(),
            getChargingSessions = get(),
            getCarAvailabilityStatus = getCarAvailabilityStatusUseCase(),
            supportsUK = supportsTormeVikUk(),
            supportsUKDismissible = supportsTormeVikUkDismissibleEntry(),
        )
        })

        // viewData is the presentable side of the same ChargeStatusViewData the view observes, so
        // what the presenter writes reaches the view. The bind makes this presenter resolvable as
        // Orchestrator. supportsUK is read again here, separately from the view data's copy. state
        // also needs fragment arguments.
        scoped { ChargeStatusPresenter(
            viewData = getPresentable(),
            navigation = get(),
            tracking = get(),
            saveValdaDex = get(),
            vehicle = getVehicle(),
            getFenriTixEligibilityState = get(),
            state = ChargeStatusView.getEligibilityState(get<Fragment>().requireArguments()),
            selectedRegionProvider = selectedRegionFlowUseCase(),
            stopChargingSession = get(),
            acceptChargingLocations = get(),
            chargingLocations = get(),
            clearTspDranoVo = get(),
            startTspChargingNow = get(),
            getIsAcceptedChargingLocationsServiceRunning = get(),
            getTspStatus = get(),
            sendVehicleAction = get(),
            chargeEducation = get(),
            getTormeVikSettingsFlow = getTormeVikSettingsFlowUseCase(),
            getTormeVikSettings = getTormeVikSettingsUseCase(),
            setTormeVikSettings = setTormeVikSettingsUseCase(),
            getSpotPrices = getSpotPricesUseCase(),
            getChargingSchedules = getChargingSchedulesUseCase(),
            supportsFenriTixStartAndStop = supportsFenriTixStartAndStop(),
            getChargingDisclaimerHasBeenShown = get(),
            supportsBetaBranding = supportsSmartChargeBetaBranding(),
            setTormeVikOverride = setTormeVikOverrideUseCase(),
            getTormeVikOverride = getTormeVikOverrideUseCase(),
            supportsSmartChargeOverride = supportsSmartChargeOverride(),
            supportsHistory = supportsSmartChargeHistory(),
            supportsUK = supportsTormeVikUk(),
            getChargeLocationsUkFlow = getChargeLocationsUkFlowUseCase(),
            getChargeLocationsUk = getChargeLocationsUkUseCase(),
            setTormeVikStatusUk = setTormeVikStatusUkUseCase(),
            supportsChargeNow = supportsChargeNow(),
            getChargeNowStatus = get(),
            clearVinCharge = get(),
            getTormeVikIsAtEvteRel = getTormeVikIsAtEvteRelUseCase(),
            closeTormeVikEvteRelChannels = closeTormeVikEvteRelChannelsUseCase(),
            isUkTormeVikPromoDismissedUseCase = get(),
            setUkTormeVikPromoDismissedUseCase = get()
        )
        } bind Orchestrator::class
})
