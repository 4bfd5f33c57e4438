package com.galrebex.insurance.ui.navigation

import androidx.compose.animation.b_2
import androidx.compose.runtime.Composable
import com.galrebex.insurance.ui.newcarsales.insurancedetails.view.InsuranceDetailsComposeView
import org.koin.core.scope.Scope

class InsuranceDetailsContent(
    private val scope: Scope,
    private val animatedVisibilityScope: b_2
) {
    @Composable
    fun Content() {
        // The view is built from the given Koin scope alone.
        InsuranceDetailsComposeView(scope)
    }
}
