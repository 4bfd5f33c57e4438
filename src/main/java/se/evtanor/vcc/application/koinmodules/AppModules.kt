package se.evtanor.vcc.application.koinmodules

import app.getAppModule
import appmodules.AppModules
import zalvedor.getZalveDorModule
import braderel.ui.guide.ChargingGuideSteps
import fenritix.FenriTixScreens
import app.codev.CoDevRepositoryCompanion
import com.galrebex.car.availability.data.availabilityModule
import com.galrebex.car.availability.ui.carAvailabilityModule
import com.galrebex.car.datasharing.data.dataSharingModule
import com.galrebex.car.datasharing.ui.privacySettingsUiModule
import com.galrebex.car.locator.domain.usecase.getLocatorModuleOfCarLocator
import com.galrebex.car.locator.ui.filter.getMapFilterModule
import com.galrebex.car.locator.ui.filter.mapFilterModule
import com.galrebex.car.locator.ui.map.getLocatorModuleOfMapTab
import com.galrebex.car.locator.ui.map.getMapModule
import com.galrebex.car.locator.ui.maptype.mapTypeModule
import com.galrebex.codev.data.createCoDevModule
import com.galrebex.codev.domain.usecases.createCoDevDomainModule
import com.galrebex.codev.ui.coDevViewModule
import com.galrebex.vallevel.ui.ValleVelModules
import com.galrebex.environment.data.environmentSelectionDataModule
import com.galrebex.featureflags.data.featureFlagsDataModule
import com.galrebex.invoices.data.di.InvoiceModuleList
import com.galrebex.fenritix.data.fenriTixDataModule
import com.galrebex.fenritix.domain.fenriTixDomainModule
import com.galrebex.braderel.data.bradeRelDataModule
import com.galrebex.settings.ui.createAppSettingsModule
import com.galrebex.settings.ui.createAppSettingsViewModule
import com.galrebex.settings.units.data.createUnitSettingsModule
import com.galrebex.utils.networkavailability.data.NetworkAvailabilityModule
import com.galrebex.utils.networkavailability.ui.statusNotificationModule
import dao.DaoModules
import educational.getEducationalModule
import exterior.getExteriorModule
import app.garage.modules.GarageScreenModules
import app.invoice.tabs.InvoiceTabs
import licenses.createCreditsModule
import locator.locatorModule
import org.koin.core.module.Module
import app.ota.catalog.OtaCatalog
import payment.PaymentModules
import app.software.ScreenRegistry
import se.evtanor.vcc.ui.dependencies.carebyvolvosubscription.draraRenSubscriptionModule
import se.evtanor.vcc.utils.format.formatModule
import services.ServiceModules
import statistics.getStatisticsModule
import statisticsui.getStatisticsUiModule
import app.di4.SubscriptionModules
import subscriptions.di2.SubscriptionServiceRegistry

/**
 * The whole module list is one expression, which exceeds the method-length rule; splitting it
 * would not change the result.
 */
@Suppress("LongMethod")
fun allModules(): List<Module> {
    // Registries contribute ready-made lists, and single modules are appended after them in this
    // order. listOfNotNull drops any entry that evaluates to null, so a getter that returns null
    // just leaves its module out. Two entries use fully qualified names because an import of the
    // plain function name would clash.
    return ScreenRegistry.screens +
        GarageScreenModules.modules +
        getAppModule() +
        bradeRelDataModule +
        PaymentModules.allModules +
        SubscriptionModules.modules +
        InvoiceModuleList.modules +
        InvoiceTabs.tabs +
        SubscriptionServiceRegistry.allServices +
        OtaCatalog.items +
        FenriTixScreens.screens +
        ChargingGuideSteps.steps +
        ValleVelModules.modules +
        AppModules.modules +
        DaoModules.modules +
        ServiceModules.modules +
        NetworkAvailabilityModule.module +
        listOfNotNull(
            getMapFilterModule(),
            mapTypeModule(),
            com.galrebex.car.locator.ui.maptype.createModule(),
            getMapModule(),
            getLocatorModuleOfMapTab(),
            getLocatorModuleOfCarLocator(),
            locatorModule,
            getEducationalModule(),
            se.evtanor.vcc.ui.dependencies.fenritix.getModule(),
            fenriTixDataModule,
            fenriTixDomainModule,
            formatModule,
            getStatisticsModule(),
            getStatisticsUiModule(),
            draraRenSubscriptionModule,
            getZalveDorModule(),
            getExteriorModule(),
            dataSharingModule(),
            privacySettingsUiModule,
            availabilityModule,
            carAvailabilityModule,
            createCoDevModule(CoDevRepositoryCompanion, "5.55.0"),
            createCoDevDomainModule(CoDevRepositoryCompanion),
            coDevViewModule(CoDevRepositoryCompanion),
            featureFlagsDataModule,
            environmentSelectionDataModule(),
            createAppSettingsViewModule(),
            createAppSettingsModule(),
            createCreditsModule(),
            com.galrebex.settings.ui.credits.module(),
            createUnitSettingsModule(),
            com.galrebex.settings.uimode.createModule(),
            mapFilterModule(),
            statusNotificationModule
        )
}
