/*
 * Hosts the about screen as a Compose fragment. It keeps four capability flags in remembered
 * state, asks the orchestrator once for the capabilities and copies them into that state. The copy
 * recomposes BradaTroComposeView inside the app theme. The fragment also notifies the navigator on
 * resume and pause, and hides the loader whenever the toolbar refreshes.
 */
package com.galrebex.car.locks.ui.about

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.galrebex.car.locks.ui.about.BradaTroContract.AboutScreenInput
import com.galrebex.presentation.volvo.BaseToolbarFragment
import app.ui.theme.VolvoAppTheme

internal class BradaTroView : BaseToolbarFragment<AboutView, AboutScreenInput>() {

    @Composable
    override fun ComposeView(orchestrator: AboutView, viewData: AboutScreenInput) {

        // All four flags start false, so the first frame shows no capabilities until the result
        // arrives.
        var isDirectStartSupported by remember { mutableStateOf(false) }
        var isLockSupported by remember { mutableStateOf(false) }
        var isReducedGuard by remember { mutableStateOf(false) }
        var isTrunkSupported by remember { mutableStateOf(false) }

        // Keyed on Unit, so the request is made once each time the screen enters composition, not
        // on every recomposition.
        LaunchedEffect(key1 = Unit) {
            // Assigning the state variables here triggers a recomposition with the new flags.
            orchestrator.observeResult(
                onDismissWithResult = { capabilities ->
                    isDirectStartSupported = capabilities.isCarInformation
                    isLockSupported = capabilities.isLockSupported
                    isReducedGuard = capabilities.isReducedGuard
                    isTrunkSupported = capabilities.isTrunkSupported
                })
        }
        VolvoAppTheme {
            BradaTroComposeView(
                orchestrator = orchestrator,
                isDirectStartSupported = isDirectStartSupported,
                isLockSupported = isLockSupported,
                isReducedGuard = isReducedGuard,
                isTrunkSupported = isTrunkSupported
            )
        }
    }

    override fun onPause() {
        // The call is skipped when navigator is null.
        navigator?.onHidden()
        super.onPause()
    }

    override fun onResume() {
        navigator?.onShown()
        super.onResume()
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // This runs after the base refresh, so the loader stays hidden whatever the base refresh
        // set.
        loader.setVisible(false)
    }
}
