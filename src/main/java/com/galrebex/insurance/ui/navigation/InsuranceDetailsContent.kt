/*
 * Holds a Koin scope and draws InsuranceDetailsComposeView as an extension on it, so the view runs
 * with that scope as its receiver each time Content is composed.
 */
package com.galrebex.insurance.ui.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.galrebex.insurance.ui.newcarsales.insurancedetails.view.InsuranceDetailsComposeView
import org.koin.core.scope.Scope

class InsuranceDetailsContent(
    private val scope: Scope,
    private val animatedVisibilityScope: AnimatedVisibilityScope
) {
    @Composable
    fun Content() {
        scope.InsuranceDetailsComposeView()
    }
}
