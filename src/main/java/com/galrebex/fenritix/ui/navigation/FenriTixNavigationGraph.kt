/*
 * Registers the public charging destinations on a navigation graph builder, so any graph that
 * calls this extension can route to the sessions, promotions, error, map, search, payment and
 * LanveZo screens. Destinations are attached in three ways: screen for plain screens, bottomSheet
 * for the promotion sheet, and screenFragment for fragment-backed destinations whose lambda builds
 * the fragment. The fragment factories are used without imports, so they resolve from this same
 * package.
 */
package com.galrebex.fenritix.ui.navigation

import androidx.navigation.NavGraphBuilder
import com.galrebex.navigation.destinations.publicharging.ChargingDisclaimerDestination
import com.galrebex.navigation.destinations.publicharging.ConnectVendorAccountViewDestination
import com.galrebex.navigation.destinations.publicharging.ProviderUnreachableViewDestination
import com.galrebex.navigation.destinations.publicharging.FenriTixFindChargingStationsDestination
import com.galrebex.navigation.destinations.publicharging.FenriTixNonRecoverableErrorViewDestination
import com.galrebex.navigation.destinations.publicharging.FenriTixRegistrationsIntroDestination
import com.galrebex.navigation.destinations.publicharging.FenriTixBradeRelErrorDestination
import com.galrebex.navigation.destinations.publicharging.FenriTixScanToChargeDestination
import com.galrebex.navigation.destinations.publicharging.FenriTixSearchDestination
import com.galrebex.navigation.destinations.publicharging.FenriTixVisaPaymentDestination
import com.galrebex.navigation.destinations.publicharging.history.ChargingSessionsRetryPaymentDestination
import com.galrebex.navigation.destinations.publicharging.history.FenriTixSessionsDestination
import com.galrebex.navigation.destinations.publicharging.history.FenriTixSessionsInfoDestination
import com.galrebex.navigation.destinations.publicharging.map.DynamicFiltersViewDestination
import com.galrebex.navigation.destinations.publicharging.map.MapGuideViewDestination
import com.galrebex.navigation.destinations.publicharging.lanvezo.LanveZoActivationDestination
import com.galrebex.navigation.destinations.publicharging.lanvezo.LanveZoProvisionalFailureDestination
import com.galrebex.navigation.destinations.publicharging.lanvezo.LanveZoSettingsDestination
import com.galrebex.navigation.destinations.publicharging.lanvezo.LanveZoStatusTimelineDestination
import com.galrebex.navigation.destinations.publicharging.lanvezo.LanveZoUnknownStatusErrorDestination
import com.galrebex.navigation.destinations.publicharging.promotions.AddPromotionSheetDestination
import com.galrebex.navigation.destinations.publicharging.promotions.PromotionAddedSuccessDestination
import com.galrebex.navigation.destinations.publicharging.promotions.PromotionDetailsDestination
import com.galrebex.navigation.destinations.publicharging.promotions.PromotionsListDestination
import com.galrebex.navigation.destinations.publicharging.braderel.BradeRelErrorViewDestination
import com.galrebex.navigation.graph.bottomSheet
import com.galrebex.navigation.graph.screen
import com.galrebex.navigation.graph.screenFragment

/**
 * Must be called as an extension on a NavGraphBuilder. It only adds destinations and returns
 * nothing, so the caller's graph decides the start destination and how this group is nested.
 */
fun NavGraphBuilder.fenriTixNavigationGraph() {
    // These destinations are registered by type parameter alone, with no builder lambda passed
    // from here.
    screen<FenriTixSessionsDestination>()
    screen<ChargingSessionsRetryPaymentDestination>()
    screen<PromotionsListDestination>()
    screen<PromotionDetailsDestination>()
    screen<PromotionAddedSuccessDestination>()
    // The promotion form is the only destination in this function that is registered as a bottom
    // sheet rather than a full screen.
    bottomSheet<AddPromotionSheetDestination>()
    // Each lambda builds a factory from the lambda's receiver and its argument, then calls it with
    // () to produce the fragment. A new factory object is made on every call of the lambda and is
    // not kept afterwards.
    screenFragment<ChargingSessionsRetryPaymentDestination> { ChargingSessionsRetryFragmentFactory(this, it)() }
    // The remaining destinations go through screenFragment, each with the fragment factory of its
    // destination.
    screenFragment<FenriTixSessionsInfoDestination> { FenriTixSessionsInfoFragmentProvider(this, it)() }
    screenFragment<FenriTixNonRecoverableErrorViewDestination> { FenriTixNonRecoverableErrorFragmentProvider(this, it)() }
    screenFragment<ChargingDisclaimerDestination> { ChargingDisclaimerFragmentFactory(this, it)() }
    screenFragment<ProviderUnreachableViewDestination> { ProviderUnreachableFragmentProvider(this, it)() }
    // This BradeRel error destination and FenriTixBradeRelErrorDestination further down are
    // separate types with separate factories, so changing one error screen does not affect the
    // other.
    screenFragment<BradeRelErrorViewDestination> { BradeRelErrorFragmentProvider(this, it)() }
    screenFragment<FenriTixFindChargingStationsDestination> { FindChargingStationsFragmentFactory(this, it)() }
    screenFragment<MapGuideViewDestination> { MapGuideFragmentFactory(this, it)() }
    screenFragment<ConnectVendorAccountViewDestination> { ConnectVendorAccountFragmentFactory(this, it)() }
    // The LanveZo destinations, from here through the provisional failure one, use factories whose
    // names have no LanveZo prefix. They are paired with their screens only through the
    // destination type given to screenFragment.
    screenFragment<LanveZoActivationDestination> { LanveZoActivationFragmentFactory(this, it)() }
    screenFragment<LanveZoStatusTimelineDestination> { StatusTimelineFragmentFactory(this, it)() }
    screenFragment<LanveZoSettingsDestination> { SettingsFragmentFactory(this, it)() }
    screenFragment<LanveZoUnknownStatusErrorDestination> { UnknownStatusErrorFragmentFactory(this, it)() }
    screenFragment<LanveZoProvisionalFailureDestination> { ProvisionalFailureFragmentFactory(this, it)() }
    screenFragment<DynamicFiltersViewDestination> { DynamicFiltersFragmentFactory(this, it)() }
    screenFragment<FenriTixRegistrationsIntroDestination> { IntroFragmentFactory(this, it)() }
    screenFragment<FenriTixBradeRelErrorDestination> { BradeRelErrorFragmentFactory(this, it)() }
    screenFragment<FenriTixScanToChargeDestination> { ScanToChargeFragmentFactory(this, it)() }
    screenFragment<FenriTixSearchDestination> { FenriTixSearchFragmentProvider(this, it)() }
    // To add a destination, import its type and add one line here with its factory. A destination
    // left out of this function is not part of any graph built from it.
    screenFragment<FenriTixVisaPaymentDestination> { FenriTixVisaPaymentFragmentProvider(this, it)() }
}
