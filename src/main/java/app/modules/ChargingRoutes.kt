/*
 * Adds the charging, map and charge-session destinations to a FragmentRegistry in one pass of
 * imported extension calls. registerRouteGraph runs it after registerAccountRoutes and before
 * registerStationDetailsSheetDestination. Many names here are import aliases, because several
 * source functions share names such as registerDestination, registerDestinations,
 * registerNavigation or registerScreen.
 */
package app.modules

import chargepoints.registerChargePointDestinations
import app.navigation.lanvezo.registerDestinations as registerChargingDestinations
import fenritix.profile.registerNavigation as registerChargingProfileNavigation
import com.galrebex.car.locator.ui.filter.registerDestinations as registerCarLocatorFilterDestinations
import com.galrebex.car.locator.ui.maptype.registerBottomSheetDestination
import com.galrebex.fenritix.account.ui.invoice.registerInvoiceSetupScreen
import com.galrebex.fenritix.account.ui.register.registerScreen as registerAccountRegistrationScreen
import com.galrebex.fenritix.ui.accountmanagement.registerAccountManagementDestination
import com.galrebex.fenritix.ui.chargingsessions.debt.retry.registerNavigation as registerDebtRetryNavigation
import com.galrebex.fenritix.ui.chargingsessions.registerFenriTixSessions
import chargehistory.registerDestinations as registerFenriTixSessionsInfoDestination
import com.galrebex.fenritix.ui.disclaimer.addChargingDisclaimerDestination
import com.galrebex.fenritix.ui.dynamicfilters.registerDynamicFiltersRoute
import com.galrebex.fenritix.ui.email.vendoraccount.registerDestination as registerVendorAccountEmailDestination
import com.galrebex.fenritix.ui.errorview.registerDestination as registerErrorDestination
import com.galrebex.fenritix.ui.errorview.registerFenriTixBradeRelErrorRoutes as registerErrorRoutes
import com.galrebex.fenritix.ui.errorview.registerFenriTixNonRecoverableErrorRoutes as registerErrorScreenRoutes
import com.galrebex.fenritix.ui.errorview.registerBradeRelErrorViewRoutes as registerErrorViewRoutes
import com.galrebex.fenritix.ui.intro.registerIntroDestination
import com.galrebex.fenritix.ui.map.compose.registerDestination as registerMapDestination
import com.galrebex.fenritix.ui.map.search.registerSearchDestination
import com.galrebex.fenritix.ui.mapguide.registerScreenDestination
import com.galrebex.fenritix.ui.paymentmethod.visapayment.registerVisaPaymentDestination
import com.galrebex.fenritix.ui.qrcodescanner.registerNavigation as registerQrCodeScannerNavigation
import com.galrebex.braderel.ui.chargingsummary.registerDestination as registerChargingSummaryDestination
import com.galrebex.braderel.ui.remotechargingguide.registerPresentingDestinations as registerBradeRelGuideDestination
import com.galrebex.braderel.ui.startchargingscreen.registerDestination as registerStartChargingDestination
import ui.screens.registerPromotionsDestinations
import Uo.FragmentRegistry

/**
 * Each call takes this registry as its receiver, so every destination goes into the same instance.
 * The calls run top to bottom each time this function is called.
 */
fun FragmentRegistry.registerChargingRoutes() {
    registerChargingDestinations()
    registerPromotionsDestinations()
    registerIntroDestination()
    registerMapDestination()
    registerChargingProfileNavigation()
    registerAccountManagementDestination()
    registerFenriTixSessions()
    // registerFenriTixSessionsInfoDestination is an alias for registerDestinations in the
    // chargehistory package.
    registerFenriTixSessionsInfoDestination()
    // This search destination comes from fenritix map.search. It is separate from the
    // support search registered in registerSupportRoutes.
    registerSearchDestination()
    // Four registrations come from the same fenritix errorview package:
    // registerErrorViewRoutes, registerErrorRoutes, registerErrorDestination and
    // registerErrorScreenRoutes. They are called at separate points in this list.
    registerErrorViewRoutes()
    // registerErrorViewRoutes, just above, is the alias for registerBradeRelErrorViewRoutes in the
    // fenritix errorview package.
    registerVisaPaymentDestination()
    // registerBottomSheetDestination comes from the car locator maptype package. The car locator
    // filter registration further down comes from that locator's filter package.
    registerBottomSheetDestination()
    registerStartChargingDestination()
    registerChargingSummaryDestination()
    addChargingDisclaimerDestination()
    // registerErrorRoutes resolves to registerFenriTixBradeRelErrorRoutes in the fenritix
    // errorview package.
    registerErrorRoutes()
    registerQrCodeScannerNavigation()
    registerInvoiceSetupScreen()
    registerDynamicFiltersRoute()
    registerCarLocatorFilterDestinations()
    registerChargePointDestinations()
    // registerErrorDestination resolves to the plain registerDestination of the fenritix errorview
    // package.
    registerErrorDestination()
    // registerScreenDestination is the fenritix mapguide screen.
    registerScreenDestination()
    registerVendorAccountEmailDestination()
    // registerBradeRelGuideDestination is the alias for registerPresentingDestinations in the
    // braderel remote charging guide package.
    registerBradeRelGuideDestination()
    // registerErrorScreenRoutes resolves to registerFenriTixNonRecoverableErrorRoutes, the last of
    // the four errorview registrations in this list.
    registerErrorScreenRoutes()
    // registerAccountRegistrationScreen and registerDebtRetryNavigation are aliases. They point to
    // registerScreen in the fenritix account register package and to registerNavigation in the
    // charging sessions debt retry package.
    registerAccountRegistrationScreen()
    registerDebtRetryNavigation()
}
