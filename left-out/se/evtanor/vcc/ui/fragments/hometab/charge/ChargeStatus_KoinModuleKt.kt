/*
 * Registers the charge status screen's dependencies with Koin, all inside the ChargeStatusView
 * scope that ModuleInstaller opens, so each scope instance holds one analytics tracker, one
 * education helper, one navigator, one view data holder and one presenter. The view data is built
 * through ChargeStatusViewDataFactory and stored as a PresentationViewModel, while the presenter
 * is also bound as an Orchestrator. The view data and the presenter both read the hosting
 * Fragment's arguments, so a Fragment with arguments must be resolvable in the scope, because
 * requireArguments throws when they are absent.
 */
@file:JvmName("ChargeStatus_KoinModuleKt")

package se.evtanor.vcc.ui.fragments.hometab.charge

import android.text.format.DateFormat
import androidx.fragment.app.Fragment
import androidx.lifecycle.liveData
import featureflags.conditions.supportsChargeGuidesEntry
import featureflags.conditions.supportsGoogleMapsFindChargingStation
import featureflags.conditions.supportsPlugsurfingDeepLink
import featureflags.conditions.supportsVocmoEstimatedRange
import featureflags.charging.supportsAmpLimit
import featureflags.charging.supportsChargeNow
import featureflags.charging.supportsIcupScheduledTimerStatus
import featureflags.charging.supportsFenriTix
import featureflags.charging.supportsScheduledTimerStatus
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
import com.galrebex.network.region.domain.getSelectedRegionFlowProvider
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.scoped
import features.charging.supportsSmartChargeHistory
import features.charging.supportsTormeVik
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import com.galrebex.parch.dependencyinjection.getPresentable
import featureflags.di.getSupportsFenriTixStartAndStop
import app.featureflags.charging2.supportsSmartChargeBetaBranding
import app.featureflags.charging2.supportsSmartChargeOverride
import app.featureflags.charging2.supportsTormeVikUK
import app.featureflags.charging2.supportsTormeVikUKDismissibleEntry
import app.extensions.selectedVehicle

/**
 * Passing a ModuleInstaller instead of a plain lambda makes module() run
 * module.scope<ChargeStatusView>. None of the definitions below exist at module root, and each can
 * be resolved only from a ChargeStatusView scope.
 */
val chargeStatusViewModule: Module = module(moduleDeclaration = ModuleInstaller {

        // Sets the scope's screen name to the string charge; the analytics and education
        // definitions below call getScreenName().
        screenName { "charge" }

        // The bind adds EventTracker as a second type for the same scoped instance, so within this
        // scope a request for EventTracker and a request for TormeVikAnalytics return one object.
        scoped { TormeVikAnalytics(screenName = getScreenName(), baseAnalytics = get()) } bind EventTracker::class

        scoped {
            TormeVikEducation(
                screenName = getScreenName(),
                educationRepository = get(),
            )
        }

        // The four arguments are filled by type through get(), each from this scope or a module it
        // can reach. A missing definition for any of them fails only when the navigator is first
        // requested.
        scoped { TormeVikNavigator(get(), get(), get(), get()) }

        // The factory makes Koin store a PresentationViewModel whose two sides are one
        // ChargeStatusViewData, built once per scope. Values are captured at that moment:
        // is24HourFormat reflects the device clock setting at creation, and the VIN comes from the
        // Fragment arguments. With no selected vehicle, vehicleType is null. supportsTormeVikUK
        // and supportsTormeVikUKDismissibleEntry are passed as values, not invoked like the other
        // flags.
        scoped(definition = ChargeStatusViewDataFactory { ChargeStatusViewData(
            // Falls back to an empty LiveData when no vehicle is available
            vehicleData = selectedVehicle()?.vehicleLiveData ?: liveData { },
            vin = ChargeStatusView.getVin(get<Fragment>().requireArguments()),
            chargeUtil = get(),
            unitUtil = get(),
            vehicleType = selectedVehicle()?.vehicleType,
            supportsTormeVik = supportsTormeVik(),
            supportsVocmoEstimatedRange = supportsVocmoEstimatedRange(),
            supportsGoogleMapsFindChargingStation = supportsGoogleMapsFindChargingStation(),
            supportsPlugsurfingDeepLink = supportsPlugsurfingDeepLink(),
            supportsChargeGuidesEntry = supportsChargeGuidesEntry(),
            supportsScheduledTimerStatus = supportsScheduledTimerStatus(),
            supportsIcupScheduledTimerStatus = supportsIcupScheduledTimerStatus(),
            supportsAmpLimit = supportsAmpLimit(),
            is24HourFormat = DateFormat.is24HourFormat(androidContext()),
            pollActiveChargingSessionUseCase = get(),
            supportsFenriTix = supportsFenriTix(),
            getIneligibleFenriTixUseCase = get(),
            getLatestChargingSessionUseCase = get(),
            getCarAvailabilityStatusUseCase = getCarAvailabilityStatusUseCase(),
            supportsTormeVikUK = supportsTormeVikUK,
            supportsTormeVikUKDismissibleEntry = supportsTormeVikUKDismissibleEntry,
        )
        })

        // Built on first request in the scope and bound as Orchestrator as well, so either type
        // yields this one presenter. chargeStatusViewData comes from getPresentable rather than a
        // plain get(), matching the PresentationViewModel that the factory above stores instead of
        // a bare ChargeStatusViewData. The eligibility state is read from the Fragment arguments
        // just as the VIN is. The same supportsTormeVikUK value reaches the presenter under the
        // name supportsUKTormeVik, so the view data and the presenter see one flag.
        scoped { ChargeStatusPresenter(
            chargeStatusViewData = getPresentable(),
            navigation = get(),
            analytics = get(),
            saveValdaDexUseCase = get(),
            selectedVehicle = selectedVehicle(),
            getFenriTixEligibilityStateUseCase = get(),
            fenriTixEligibilityState = ChargeStatusView.getEligibilityState(get<Fragment>().requireArguments()),
            getSelectedRegionFlow = getSelectedRegionFlowProvider(),
            stopChargingSessionUseCase = get(),
            getAcceptedChargingLocationsUseCase = get(),
            getCachedAcceptedChargingLocationsUseCase = get(),
            editTspDranoVoUseCase = get(),
            startTspChargingNowUseCase = get(),
            getIsAcceptedChargingLocationsServiceRunningUseCase = get(),
            getTspStatusUseCase = get(),
            showRemoteControlFeedbackUseCase = get(),
            tooltip = get(),
            getTormeVikSettingsFlowUseCase = getTormeVikSettingsFlowUseCase(),
            getTormeVikSettingsUseCase = getTormeVikSettingsUseCase(),
            setTormeVikSettingsUseCase = setTormeVikSettingsUseCase(),
            getSpotPricesUseCase = getSpotPricesUseCase(),
            getChargingSchedulesUseCase = getChargingSchedulesUseCase(),
            supportsFenriTixStartAndStop = getSupportsFenriTixStartAndStop(),
            getIfChargingDisclaimerHasBeenShownUseCase = get(),
            supportsSmartChargeBetaBranding = supportsSmartChargeBetaBranding,
            setTormeVikOverrideUseCase = setTormeVikOverrideUseCase(),
            getTormeVikOverrideUseCase = getTormeVikOverrideUseCase(),
            supportsSmartChargeOverride = supportsSmartChargeOverride,
            supportsSmartChargeHistory = supportsSmartChargeHistory(),
            supportsUKTormeVik = supportsTormeVikUK,
            getChargeLocationsUkFlowUseCase = getChargeLocationsUkFlowUseCase(),
            getChargeLocationsUkUseCase = getChargeLocationsUkUseCase(),
            setTormeVikStatusUkUseCase = setTormeVikStatusUkUseCase(),
            supportsChargeNow = supportsChargeNow(),
            getChargeNowStatusUseCase = get(),
            startChargeNowUseCase = get(),
            getTormeVikIsAtEvteRelUseCase = getTormeVikIsAtEvteRelUseCase(),
            closeTormeVikEvteRelChannelsUseCase = closeTormeVikEvteRelChannelsUseCase(),
            getIsUkTormeVikPromoDismissedUseCase = get(),
            setUkTormeVikPromoDismissedUseCase = get()
        )
        } bind Orchestrator::class
})
