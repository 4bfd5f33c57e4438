package fenritix

import chargehistory.chargeHistoryModule
import com.galrebex.fenritix.component.ui.debtalert.debtAlertModule
import com.galrebex.fenritix.ui.chargingsessions.chargingSessionsModule
import com.galrebex.fenritix.ui.chargingsessions.chargingSessionsScreenModule
import com.galrebex.fenritix.ui.chargingsessions.debt.banner.debtBannerModule
import com.galrebex.fenritix.ui.chargingsessions.debt.retry.retryPaymentDialogModule
import com.galrebex.fenritix.ui.chargingsessions.debt.retry.retryPaymentModule
import com.galrebex.fenritix.ui.chargingstationdetails.chargingStationDetailsModule
import com.galrebex.fenritix.ui.chargingstationdetails.guidebanner.guideModule
import com.galrebex.fenritix.ui.disclaimer.disclaimerModule
import com.galrebex.fenritix.ui.dynamicfilters.dynamicFiltersModule
import com.galrebex.fenritix.ui.email.vendoraccount.connectVendorAccountModule
import com.galrebex.fenritix.ui.errorview.errorScreenModule
import com.galrebex.fenritix.ui.errorview.errorViewModule
import com.galrebex.fenritix.ui.errorview.providerUnreachableModule
import com.galrebex.fenritix.ui.intro.createIntroModule
import com.galrebex.fenritix.ui.intro.fenriTixIntroModule as introModule
import com.galrebex.fenritix.ui.managecharging.chargingsummary.chargingSummaryModule
import com.galrebex.fenritix.ui.map.compose.fenriTixMapModule
import com.galrebex.fenritix.ui.map.search.searchModule
import com.galrebex.fenritix.ui.mapguide.createMapGuideModule
import com.galrebex.fenritix.ui.paymentmethod.visapayment.visaPaymentModule
import com.galrebex.fenritix.ui.qrcodescanner.scanToChargeModule
import com.galrebex.fenritix.ui.recipt.receiptModule
import org.koin.core.module.Module
import com.galrebex.fenritix.ui.promotions.details.promotionDetailsModule
import com.galrebex.fenritix.ui.promotions.list.promotionsListModule
import com.galrebex.fenritix.ui.promotions.success.promotionAddedSuccessModule

/**
 * Collects every public charging screen's DI module in a single list. Several packages each expose
 * a function named createModule(), so those calls use full package names to avoid import clashes,
 * and module() is qualified the same way. Each factory runs once, when this object is first
 * accessed, because screens is a val initialised with the object. Adding a screen means adding its
 * module factory to this list, and entries keep the order written here.
 */
object FenriTixScreens {
    // DI modules of all public charging screens
    val screens: List<Module> = listOf(
        createIntroModule(),
        introModule(),
        fenriTixMapModule(),
        searchModule(),
        createMapGuideModule(),
        connectVendorAccountModule(),
        errorViewModule(),
        errorScreenModule(),
        providerUnreachableModule(),
        chargingSessionsModule(),
        com.galrebex.fenritix.ui.accountmanagement.module(),
        receiptModule,
        chargingStationDetailsModule(),
        guideModule(),
        com.galrebex.fenritix.ui.managecharging.registerViewScope(),
        chargingSummaryModule(),
        visaPaymentModule(),
        com.galrebex.fenritix.ui.paymentmethod.visapayment.createModule(),
        chargeHistoryModule(),
        disclaimerModule(),
        dynamicFiltersModule(),
        com.galrebex.fenritix.ui.qrcodescanner.qrCodeScannerModule(),
        scanToChargeModule(),
        chargingSessionsScreenModule(),
        com.galrebex.fenritix.ui.dynamicfilters.createModule(),
        debtBannerModule(),
        debtAlertModule(),
        promotionsListModule(),
        promotionDetailsModule(),
        promotionAddedSuccessModule(),
        com.galrebex.fenritix.ui.promotions.add.createModule(),
        retryPaymentModule(),
        retryPaymentDialogModule(),
        com.galrebex.fenritix.ui.lanvezo.intro.lanveZoIntroViewViewModule(),
        com.galrebex.fenritix.ui.lanvezo.enterpcid.enterCarPCIDViewModule(),
        com.galrebex.fenritix.ui.lanvezo.activationinprogress.activationInProgressViewModule(),
        // The public charging list of the map's main sheet (its destination scope).
        com.galrebex.fenritix.mainsheet.ui.createModule(),
        // The list of the stations at one map location (its destination scope).
        com.galrebex.multistations.multiStationsModule(),
        // The public charging header of the map's main sheet (its route scope).
        com.galrebex.fenritix.component.ui.section.createModule(),
        // The charging portal's web view (the danaos graph's four pages).
        com.galrebex.fenritix.ui.danaos.whitelable.webview.danaosWebViewModule(),
    ) +
        // Plug & Charge activation, status timeline, settings and error screens
        app.lanvezo.steps.LanveZoStepProvider.steps
}
