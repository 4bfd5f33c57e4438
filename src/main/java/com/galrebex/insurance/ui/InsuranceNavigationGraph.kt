package com.galrebex.insurance.ui

import androidx.fragment.app.Fragment
import com.galrebex.insurance.ui.veldano.VeldaNoView
import com.galrebex.insurance.ui.insurancedetails.InsuranceDetailsView
import com.galrebex.navigation.NavGraphBuilder
import destinations.AnalyticsTest
import destinations.Analytics2

fun NavGraphBuilder.addInsuranceGraph() {

    // The cast throws ClassCastException if the entry is not an AnalyticsTest; it is needed to
    // read the id.
    dialog(AnalyticsTest::class) { navBackStackEntry ->
        InsuranceDetailsView.newInstance((navBackStackEntry as AnalyticsTest).id)
    }

    // As above, a non-Analytics2 entry throws here.
    dialog(Analytics2::class) { navBackStackEntry ->
        VeldaNoView.newInstance((navBackStackEntry as Analytics2).id)
    }
}
