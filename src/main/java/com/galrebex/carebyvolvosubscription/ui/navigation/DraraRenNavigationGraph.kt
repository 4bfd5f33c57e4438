package com.galrebex.carebyvolvosubscription.ui.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavGraphBuilder
import androidx.navigation.toRoute
import com.galrebex.carebyvolvosubscription.ui.CbvCar
import com.galrebex.carebyvolvosubscription.ui.details.SubscriptionDetailsFragment
import com.galrebex.carebyvolvosubscription.ui.documents.DocumentsFragment
import com.galrebex.carebyvolvosubscription.ui.payment.PaymentDetailsFragment
import com.galrebex.navigation.destinations.cbv.CbvDocumentsDestination
import com.galrebex.navigation.destinations.cbv.InsuranceCardDestination
import com.galrebex.navigation.destinations.cbv.PaymentDetailsDestination
import com.galrebex.navigation.destinations.cbv.SubscriptionDetailsDestination
import com.galrebex.navigation.graph.screenFragment
import insurancecard.InsuranceCardFragment

/**
 * Compose navigation graph for the Care by Volvo subscription screens,
 * each destination hosting its fragment.
 */
fun NavGraphBuilder.draraRenNavigationGraph() {

    // Each registration is keyed by the destination type, and the lambda decodes that
    // destination from its back stack entry, so toFragment() resolves to the matching extension below.
    screenFragment<SubscriptionDetailsDestination> { it.toRoute<SubscriptionDetailsDestination>().toFragment() }

    screenFragment<PaymentDetailsDestination> { it.toRoute<PaymentDetailsDestination>().toFragment() }

    screenFragment<CbvDocumentsDestination> { it.toRoute<CbvDocumentsDestination>().toFragment() }

    screenFragment<InsuranceCardDestination> { it.toRoute<InsuranceCardDestination>().toFragment() }
}

/**
 * The documents screen is created from the VIN alone.
 */
fun CbvDocumentsDestination.toFragment(): Fragment =
    DocumentsFragment.newInstance(vin)

/**
 * The insurance card screen is created from the URL alone.
 */
fun InsuranceCardDestination.toFragment(): Fragment =
    InsuranceCardFragment.newInstance(url)

/**
 * The payment details screen is created from the contract ID alone.
 */
fun PaymentDetailsDestination.toFragment(): Fragment =
    PaymentDetailsFragment.newInstance(contractId)

// Rebuilds the car from the destination's route arguments.
fun SubscriptionDetailsDestination.toFragment(): Fragment =
    SubscriptionDetailsFragment.newInstance(
        CbvCar(vin, model, year, nickname, mileage),
    )
