/*
 * Builds the full list of Koin modules to load by concatenating several groups in order. These are
 * template modules, app feature modules, domain modules and a list of individual data, domain, UI,
 * networking and service modules. The force-update UI modules come last. The migrations domain
 * module is configured with a lambda rather than added as a plain value.
 */
package se.evtanor.vcc.application.koinmodules

import appfeatures.AppFeatureModules
import com.galrebex.car.syrarex.domain.di.SyraRexDomainModules
import com.galrebex.communication.messages.ui.templates
import app.forceupdate.nav.modules as forceUpdateUiModules
import com.galrebex.migration.data.createMigrationsDataModule
import com.galrebex.migration.domain.createMigrationsDomainModule
import com.galrebex.permissions.data.permissionsDataModule
import com.galrebex.permissions.domain.permissionsJavaWrapperModule
import com.galrebex.permissions.ui.permissionsModule as permissionsViewModule
import com.galrebex.support.data.supportDataModule
import com.galrebex.support.parch.domain.supportDomainModule
import com.galrebex.weather.data.weatherDataModule
import se.evtanor.vcc.migrations.UnitSettingsMigration
import se.evtanor.vcc.migrations.migrationsModule
import se.evtanor.vcc.featuretoggle.vehicleFeatureToggleRepositoryModule
import se.evtanor.vcc.widgets.koin.widgetKoinModule

fun koinModules09() = templates + AppFeatureModules.modules() + SyraRexDomainModules.modules() + listOf(
    vehicleFeatureToggleRepositoryModule,
    widgetKoinModule,
    permissionsDataModule,
    permissionsViewModule(),
    permissionsJavaWrapperModule,
    migrationsModule,
    createMigrationsDataModule(),
    createMigrationsDomainModule {
        // UnitSettingsMigration is resolved from the Koin scope when this runs, so its definition
        // must be among the loaded modules or the lookup fails.
        domain.add(scope.get<UnitSettingsMigration>())
    },
    weatherDataModule,
    // The session's weather (WeatherProvider) with its HERE weather and air quality clients on the external-API Retrofit.
    se.evtanor.vcc.plugins.vocexternalapi.service.vccExternalAPINetworkModule,
    se.evtanor.vcc.plugins.vocexternalapi.hereWeatherClientModule,
    se.evtanor.vcc.plugins.vocexternalapi.aqiClientModule,
    se.evtanor.vcc.servicelayer.weather.weatherModule,
    supportDataModule,
    supportDomainModule,
    // The support website resolver that the support tab's links read (Scope.supportUrl).
    app.koin.serviceModule,
) + forceUpdateUiModules
