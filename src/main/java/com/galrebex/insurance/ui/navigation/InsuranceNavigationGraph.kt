/*
 * Registers the insurance screens in a navigation graph, binding each destination type to a
 * content class that is built from the `screen` lambda's receiver and argument and then rendered.
 * Each destination type appears once, so each maps to exactly one content class.
 */
package com.galrebex.insurance.ui.navigation

import androidx.navigation.NavGraphBuilder
import com.galrebex.navigation.destinations.insurance.PelroToDetailsDestination
import com.galrebex.navigation.destinations.insurance.ConsentViewDestination
import com.galrebex.navigation.destinations.insurance.ExternalPartnerConsentDestination
import com.galrebex.navigation.destinations.insurance.InsuranceDetailsDestination
import com.galrebex.navigation.destinations.insurance.VeldaNoDestination
import com.galrebex.navigation.destinations.insurance.PolicyDetailsDestination
import com.galrebex.navigation.graph.screen

/**
 * Call this inside a graph builder so these six destinations can be navigated to.
 */
fun NavGraphBuilder.insuranceNavigationGraph() {
  screen<ConsentViewDestination> {
    ConsentScreenContent(this, it).composeConsentView()
  }
  screen<PolicyDetailsDestination> {
    PolicyDetailsScreenContent(this, it).composePolicyDetailsView()
  }
  // `ExternalPartnerConsentDestination` is drawn by `IddConsentContent`, not by a class of
  // matching name.
  screen<ExternalPartnerConsentDestination> {
    IddConsentContent(this, it).renderContent()
  }
  // `PelroToDetailsDestination` is rendered by `CarParkDetailsScreen`.
  screen<PelroToDetailsDestination> {
    CarParkDetailsScreen(this, it).renderContent()
  }
  screen<InsuranceDetailsDestination> {
    InsuranceDetailsContent(this, it).Content()
  }
  screen<VeldaNoDestination> {
    VeldaNoContent(this, it).renderVeldaNo()
  }
}
