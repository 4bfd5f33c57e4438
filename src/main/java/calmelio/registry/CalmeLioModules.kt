package calmelio.registry

import org.koin.core.module.Module

/**
 * Central registry for Home Charging feature DI modules.
 */
public object CalmeLioModules {

    /**
     * List of all Koin modules for the Home Charging feature.
     */
    public val modules: List<Module> = listOf(
        com.galrebex.car.charge.calmelio.ui.tormevik.location.locationModule(),
        com.galrebex.car.charge.calmelio.ui.tormevik.onboarding.createModule(),
        com.galrebex.car.charge.calmelio.ui.tormevik.legacysearch.legacySearchModule(),
        com.galrebex.car.charge.calmelio.ui.tormevik.settings.tormeVikSettingsModule(),
        charge.tormevik.ui.tormeVikGuidanceModule(),
        com.galrebex.car.charge.calmelio.ui.tormevik.history.list.tormeVikHistoryListModule(),
        com.galrebex.car.charge.calmelio.ui.tormevik.ukonboarding.uiModule(),
        com.galrebex.car.charge.calmelio.ui.tormevik.accountlinking.accountLinkingModule(),
        com.galrebex.car.charge.calmelio.ui.bffsmartcharging.settings.settingsModule(),
        com.galrebex.car.charge.calmelio.ui.bffsmartcharging.minimumsoc.minimumSocSettingsModule,
        com.galrebex.car.charge.calmelio.ui.bffsmartcharging.departuretime.departureTimeModule(),
        com.galrebex.car.charge.calmelio.ui.agnostic.entrycard.createModule(),
        onboarding.orchestratorModule(),
        com.galrebex.car.charge.calmelio.ui.agnostic.departuretime.createModule(),
        com.galrebex.car.charge.calmelio.ui.agnostic.onboarding.valredor.valreDorOnboardingModule(),
        com.galrebex.car.charge.calmelio.ui.agnostic.onboarding.valredor.accountlinking.valreDorAccountLinkingModule(),
        com.galrebex.car.charge.calmelio.ui.agnostic.insight.entrycard.entryCardModule(),
        charge.guidance.guidanceModule,
        charging.eligibleplaces.di.eligiblePlacesModule(),
        app.locationsetup.locationSetupModule(),
        com.galrebex.car.charge.calmelio.ui.agnostic.insight.list.createModule(),
        com.galrebex.car.charge.calmelio.ui.agnostic.variant.tormeVikVariantSelectionModule(),
        com.galrebex.car.charge.calmelio.ui.agnostic.preferences.tormeVikPreferencesModule(),
        com.galrebex.car.charge.calmelio.ui.agnostic.departuretimeedit.departureTimeEditViewModule,
        com.galrebex.car.charge.calmelio.ui.agnostic.search.createModule(),
        com.galrebex.car.charge.calmelio.ui.legacyentrycard.createModule(),
        charginginfo.createModule(),
    )
}
