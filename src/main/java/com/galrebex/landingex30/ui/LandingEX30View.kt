/*
 * Fragment for the EX30 landing page that renders LandingEX30ComposeView inside AppTheme, using
 * the orchestrator and view data supplied by its base class. The previous step travels in the
 * fragment arguments: newInstance stores it, and getPreviousStep reads it back when the module
 * builds the orchestrator.
 */
package com.galrebex.landingex30.ui

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseToolbarFragment
import theme.AppTheme

internal class LandingEX30View : BaseToolbarFragment<LandingEX30Orchestrator, LandingEX30Contract.ViewDataSource>() {
    companion object {
        private const val PREVIOUS_STEP = "previous_step"
        fun newInstance(previousStep: String): LandingEX30View =
            LandingEX30View().apply {
                arguments = Bundle().apply { putString(PREVIOUS_STEP, previousStep) }
            }

        /**
         * Throws IllegalStateException when the key is missing or holds null.
         */
        fun getPreviousStep(arguments: Bundle): String =
            arguments.getString(PREVIOUS_STEP) ?: error("Missing previous step")
    }

    @Composable
    override fun renderContent(
        orchestrator: LandingEX30Orchestrator,
        viewData: LandingEX30Contract.ViewDataSource,
    ) {
        AppTheme {
            LandingEX30ComposeView(
                orchestrator = orchestrator,
                viewData = viewData,
            )
        }
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Runs after the base refresh, so the loader ends hidden on this screen.
        loader.setVisible(false)
    }
}
