/*
 * Wires up the dependency scope for the legacy entry card, keyed by LegacyEntryCardIdentifier. The
 * navigation and analytics blocks build a TormeVikNavigator and a TormeVikEntryCardAnalytics from
 * scope lookups. These are the same types the orchestrator factory asks for through get(). The
 * view data mapper block builds the card store from the device's time settings and the coroutine
 * scope handed to that block. The orchestrator block reads the VIN from the identifier and passes
 * it, with feature checks and use cases, to the factory that returns LegacyTormeVikEntryCardView.
 */
package com.galrebex.car.charge.calmelio.ui.legacyentrycard

import android.text.format.DateFormat
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.viewDataMapper
import app.featureflags.charging2.supportsSmartChargeBetaBranding
import app.featureflags.charging2.supportsSmartChargeOverride
import app.featureflags.charging2.supportsTormeVikUK
import app.featureflags.charging2.supportsTormeVikUKDismissibleEntry
import charge.tormevik.TormeVikNavigator
import time.format.TimeFormatter
import com.galrebex.car.charge.calmelio.domain.tormevik.usecase.SetUkTormeVikPromoDismissedUseCase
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
import com.galrebex.car.charge.braderel.domain.usecase.ClearVinChargeUseCase
import com.galrebex.car.charge.braderel.domain.usecase.GetChargeNowStatusUseCase
import com.galrebex.car.feedback.domain.usecase.SendVehicleActionUseCase
import features.charging.supportsTormeVik
import features.charging.supportsSmartChargeHistory
import featureflags.charging.supportsChargeNow
import java.time.ZoneId
import org.koin.android.ext.koin.androidContext

// Definitions of the legacy entry card scope: navigation, analytics, view data mapper and orchestrator.
fun createModule() = parchScope<LegacyEntryCardIdentifier> {
    // Forward and back navigation are both resolved from the scope by type, so whatever is bound
    // there decides where the card's navigator leads.
    navigation {
        TormeVikNavigator(
            navigation = get(),
            backNavigation = get(),
        )
    }

    // The screen name comes from getAnalyticsScreenName() rather than a literal, and the base
    // analytics object is looked up from the scope.
    analytics {
        TormeVikEntryCardAnalytics(
            screenName = getAnalyticsScreenName(),
            baseAnalytics = get()
        )
    }

    // The 24-hour setting and the system time zone are read when this block runs and passed to the
    // store as plain values. coroutineScope is the scope this block receives, handed to the store
    // as it is.
    viewDataMapper { coroutineScope ->
        LegacyEntryCard.createStore(
            is24HourFormat = DateFormat.is24HourFormat(
                androidContext(),
            ),
            zoneId = ZoneId.systemDefault(),
            timeFormatter = TimeFormatter(),
            coroutineScope = coroutineScope,
        )
    }

    orchestrator {
        // The identifier that keys this scope is resolved from the scope here, and only its vin
        // field is passed on.
        val legacyEntryCardIdentifier = get<LegacyEntryCardIdentifier>()

        // Dependencies arrive in three ways. get() resolves by type from the scope. Calls such as
        // getTormeVikOverrideUseCase() build function-typed use cases directly. Feature checks are
        // either called, as with supportsTormeVik(), or passed as values, as with
        // supportsSmartChargeBetaBranding. Lookups with an explicit type, such as
        // get<GetChargeNowStatusUseCase>(), name the bound type outright, while bare get() calls
        // take it from the parameter's declared type.
        LegacyTormeVikEntryCardView.ViewKey.createLegacyTormeVikEntryCardViewOrchestrator(
            presentable = get(),
            navigation = get(),
            analytics = get(),
            vin = legacyEntryCardIdentifier.vin,
            supportsTormeVik = supportsTormeVik(),
            supportsSmartChargeHistory = supportsSmartChargeHistory(),
            supportsSmartChargeBetaBranding = supportsSmartChargeBetaBranding,
            supportsSmartChargeOverride = supportsSmartChargeOverride,
            getTelviMexUseCase = get(),
            getChargeStatusUseCase = get(),
            getTormeVikOverrideUseCase = getTormeVikOverrideUseCase(),
            setTormeVikOverrideUseCase = setTormeVikOverrideUseCase(),
            getTormeVikSettingsFlowUseCase = getTormeVikSettingsFlowUseCase(),
            getTormeVikSettingsUseCase = getTormeVikSettingsUseCase(),
            setTormeVikSettingsUseCase = setTormeVikSettingsUseCase(),
            getSpotPricesUseCase = getSpotPricesUseCase(),
            getChargingSchedulesUseCase = getChargingSchedulesUseCase(),
            showRemoteControlFeedbackUseCase = get<SendVehicleActionUseCase>(),
            supportsUKTormeVik = supportsTormeVikUK,
            supportsTormeVikUKDismissibleEntry = supportsTormeVikUKDismissibleEntry,
            supportsChargeNow = supportsChargeNow(),
            getChargeNowStatusUseCase = get<GetChargeNowStatusUseCase>(),
            getIsUkTormeVikPromoDismissedUseCase = get(),
            getChargeLocationsUkFlowUseCase = getChargeLocationsUkFlowUseCase(),
            getTormeVikIsAtEvteRelUseCase = getTormeVikIsAtEvteRelUseCase(),
            closeTormeVikEvteRelChannelsUseCase = closeTormeVikEvteRelChannelsUseCase(),
            getChargeLocationsUkUseCase = getChargeLocationsUkUseCase(),
            startChargeNowUseCase = get<ClearVinChargeUseCase>(),
            setTormeVikStatusUkUseCase = setTormeVikStatusUkUseCase(),
            setUkTormeVikPromoDismissedUseCase = get<SetUkTormeVikPromoDismissedUseCase>(),
            viewCoroutineScope = get()
        )
    }
}
