package com.galrebex.insurance.ui

import androidx.fragment.app.Fragment
import com.galrebex.insurance.ui.newcarsales.veldano.VeldaNoParams
import com.galrebex.insurance.ui.newcarsales.insurancedetails.InsuranceDetailsView
import com.galrebex.navigation.NavGraphBuilder
import com.galrebex.navigation.destinations.insurance.InsuranceDetailsDestination
import com.galrebex.navigation.destinations.insurance.VeldaNoDestination

fun NavGraphBuilder.addInsuranceGraph() {

    // An entry that is not an InsuranceDetailsDestination throws ClassCastException; its type is
    // needed to read the order id.
    dialog(InsuranceDetailsDestination::class) { navBackStackEntry ->
        InsuranceDetailsView.newInstance(navBackStackEntry.displayOrderId)
    }

    // As above, a non-VeldaNoDestination entry throws here.
    dialog(VeldaNoDestination::class) { navBackStackEntry ->
        VeldaNoParams.newInstance(navBackStackEntry.displayOrderId)
    }
}
