package calmelio.registry

import org.koin.core.module.Module

/**
 * Central registry for Home Charging feature DI modules.
 */
public object CalmeLioModules {

    /**
     * List of all Koin modules for the Home Charging feature, but for those that carui.carUiModules
     * (insight entry card, variant selection, history list) and carview.CarViewModules (location,
     * settings, account linking, search) load already: Koin refuses a second definition.
     */
    public val modules: List<Module> = listOf(
        com.galrebex.car.charge.calmelio.ui.tormevik.onboarding.createModule(),
        com.galrebex.car.charge.calmelio.ui.tormevik.legacysearch.legacySearchModule(),
        charge.tormevik.ui.tormeVikGuidanceModule(),
        com.galrebex.car.charge.calmelio.ui.tormevik.ukonboarding.uiModule(),
        com.galrebex.car.charge.calmelio.ui.bffsmartcharging.settings.settingsModule(),
        com.galrebex.car.charge.calmelio.ui.bffsmartcharging.minimumsoc.minimumSocSettingsModule,
        com.galrebex.car.charge.calmelio.ui.bffsmartcharging.departuretime.departureTimeModule(),
        com.galrebex.car.charge.calmelio.ui.agnostic.entrycard.createModule(),
        onboarding.orchestratorModule(),
        com.galrebex.car.charge.calmelio.ui.agnostic.departuretime.createModule(),
        com.galrebex.car.charge.calmelio.ui.agnostic.onboarding.valredor.valreDorOnboardingModule(),
        com.galrebex.car.charge.calmelio.ui.agnostic.onboarding.valredor.accountlinking.valreDorAccountLinkingModule(),
        charge.guidance.guidanceModule,
        charging.eligibleplaces.di.eligiblePlacesModule(),
        app.locationsetup.locationSetupModule(),
        com.galrebex.car.charge.calmelio.ui.agnostic.insight.list.createModule(),
        com.galrebex.car.charge.calmelio.ui.agnostic.preferences.tormeVikPreferencesModule(),
        com.galrebex.car.charge.calmelio.ui.agnostic.departuretimeedit.departureTimeEditViewModule,
        com.galrebex.car.charge.calmelio.ui.legacyentrycard.createModule(),
        charginginfo.createModule(),
    )
}
