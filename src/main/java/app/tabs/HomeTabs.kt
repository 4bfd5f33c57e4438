/*
 * Collects into one list the modules behind the car tab: the tab root and tab modules, then item
 * and banner modules for car details, software, statistics, maintenance, shop, active services and
 * service booking. Most entries come from calling a module-building function, and each of those
 * functions runs once, when this top-level list is first initialized.
 */
package app.tabs

import com.galrebex.car.details.item.carDetailsModule
import com.galrebex.car.maintenance.ui.banner.createModule as createCarMaintenanceBannerModule
import com.galrebex.car.maintenance.ui.item.createModule as createCarMaintenanceItemModule
import com.galrebex.car.software.ui.banner.createModule as createCarSoftwareBannerModule
import com.galrebex.car.software.ui.item.carSoftwareItemModule
import com.galrebex.car.statistics.ui.item.createModule as createCarStatisticsItemModule
import com.galrebex.composablecomponents.carname.carNameModule
import com.galrebex.composablecomponents.cartab.banner.createModule as createCarTabBannerModule
import com.galrebex.vallevel.ui.item.createModule as createValleVelModule
import com.galrebex.fenritix.ui.item.createModule as createPlugChargeModule
import com.galrebex.root.tabs.root.carTabRootModule
import com.galrebex.teltavan.item.module
import com.galrebex.service.booking.ui.banner.serviceBookingBannerModule
import com.galrebex.subscriptions.ui.activeservices.item.activeServicesItemModule
import com.galrebex.subscriptions.ui.shop.item.createModule as createShopModule
import cartab.createCarTabModule
import cartab.createFragmentCarTabModule
import app.carinfo.ota.CarInformationModule

/**
 * Three entries are properties rather than calls: carTabRootModule, CarInformationModule.module
 * and the final module. That last one is the value imported from the teltavan item package, not
 * Koin's module builder, which is not imported in this file.
 */
val tabItems =
    listOf(
        carTabRootModule,
        createCarTabModule(),
        createFragmentCarTabModule(),
        createValleVelModule(),
        carNameModule(),
        createCarTabBannerModule(),
        createPlugChargeModule(),
        carDetailsModule(),
        carSoftwareItemModule(),
        // The OTA remote install/schedule check (VinPredicate) the software item and its inbox read.
        CarInformationModule.module,
        createCarSoftwareBannerModule(),
        createCarStatisticsItemModule(),
        createCarMaintenanceItemModule(),
        createCarMaintenanceBannerModule(),
        createShopModule(),
        activeServicesItemModule(),
        serviceBookingBannerModule(),
        module,
    )
