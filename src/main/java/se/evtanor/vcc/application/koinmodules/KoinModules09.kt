package se.evtanor.vcc.application.koinmodules

import appfeatures.AppFeatureModules
import com.galrebex.car.c3lifecycle.data.getC3LifecycleDataModule
import com.galrebex.car.syrarex.domain.di.SyraRexDomainModules
import com.galrebex.communication.messages.ui.messagesUiModules
import com.galrebex.forceupdate.ui.forceUpdateUiModules
import com.galrebex.migration.data.createMigrationsDataModule
import com.galrebex.migration.domain.createMigrationsDomainModule
import com.galrebex.permissions.data.getPermissionsDataModule
import com.galrebex.permissions.domain.getPermissionsModule
import com.galrebex.permissions.ui.permissionsViewModule
import com.galrebex.push.iterable.getIterablePushNotificationModule
import com.galrebex.support.data.getSupportDataModule
import com.galrebex.support.parch.domain.getSupportDomainModule
import com.galrebex.weather.data.getWeatherDataModule
import se.evtanor.vcc.data.carcoordinate.legacyCarCoordinatesModule
import se.evtanor.vcc.data.exterior.createLegacyExteriorModule
import se.evtanor.vcc.data.serviceandwarnings.legacyServiceAndWarningsModule
import se.evtanor.vcc.data.statistics.getLegacyStatisticsModule
import se.evtanor.vcc.migrations.UnitSettingsMigration
import se.evtanor.vcc.migrations.getMigrationsModule

/**
 * These lists are concatenated in this order. If two modules declare the same type, the position
 * in the list decides which definition Koin keeps.
 */
fun koinModules09() = messagesUiModules() + AppFeatureModules.modules() + SyraRexDomainModules.modules() + listOf(
    getPermissionsDataModule(),
    permissionsViewModule(),
    getPermissionsModule(),
    getMigrationsModule(),
    createMigrationsDataModule(),
    createMigrationsDomainModule {
        // UnitSettingsMigration must be resolvable from the graph when this block runs, otherwise
        // get fails.
        domain.add(scope.get<UnitSettingsMigration>())
    },
    getWeatherDataModule(),
    getC3LifecycleDataModule(),
    getSupportDataModule(),
    getSupportDomainModule(),
    getIterablePushNotificationModule(),
    createLegacyExteriorModule(),
    getLegacyStatisticsModule(),
    legacyServiceAndWarningsModule(),
    legacyCarCoordinatesModule(),
) + forceUpdateUiModules()
