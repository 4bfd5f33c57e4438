/*
 * Registers four Koin factory bindings, each built anew on every injection by calling a create
 * method with a legacysettings object and either FragmentFactory or the Android context.
 */
package se.evtanor.vcc.ui.fragments.settings

import legacysettings.LegacySettingsAnalytics
import legacysettings.LegacySettingsNavigation
import legacysettings.LegacySettingsOpener
import legacysettings.LegacySettingsOrchestrator
import org.koin.dsl.module
import se.evtanor.vcc.ui.fragments.FragmentFactory
import org.koin.android.ext.koin.androidContext

val openLegacySettingsModule =
  module(createdAtStart = false) {
    factory {
      AppointmentSummaryOrchestratorFactory.create(
        LegacySettingsOpener,
        FragmentFactory
      )
    }
    factory {
      Analytics.create(LegacySettingsAnalytics, FragmentFactory)
    }
    factory { AppointmentSummaryNavigation.create(LegacySettingsNavigation, FragmentFactory) }
    // androidContext() resolves only if Koin was started with an Android context; otherwise
    // resolving this binding throws.
    factory { ChargingSessionsOrchestrator.create(LegacySettingsOrchestrator, androidContext()) }
  }
