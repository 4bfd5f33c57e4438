/*
 * Fragment that renders the confirmation Compose content inside the app theme with the toolbar and
 * back indicator hidden. newInstance stores a ConfirmationItem in the argument bundle and
 * getScenario reads it back. onResume and onPause tell the navigator the screen has been shown or
 * hidden.
 */
package com.galrebex.payment.ui.confirmationview

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.Composable
import app.ui.theme.VolvoAppTheme
import com.galrebex.presentation.volvo.BaseToolbarFragment

internal class ConfirmationView2 : BaseToolbarFragment<ConfirmationView, ConfirmationViewContract.ConfirmationStateSource>() {

    companion object {
        @JvmField
        val TAG = ConfirmationView2::class.simpleName.toString()

        private const val ARG_SCENARIO = "ARG_SCENARIO"

        fun newInstance(scenario: ConfirmationItem): ConfirmationView2 = ConfirmationView2().apply {
            arguments = Bundle().apply { putParcelable(ARG_SCENARIO, scenario) }
        }

        /**
         * The as? cast means a Parcelable of another type is treated like a missing one and raises
         * IllegalArgumentException.
         */
        fun getScenario(arguments: Bundle) =
            arguments.getParcelable<Parcelable>(ARG_SCENARIO) as? ConfirmationItem ?: throw IllegalArgumentException(
                "Missing Scenario! " + "Please use ConfirmationView.create(scenario: ConfirmationItem)" + " to create a new instance of ConfirmationView"
            )
    }

    @Composable
    override fun renderContent(
        orchestrator: ConfirmationView,
        viewData: ConfirmationViewContract.ConfirmationStateSource
    ) {
        VolvoAppTheme{
            ConfirmationComposeView(
                orchestrator,
                viewData
            )
        }

    }

    override fun onPause() {
        super.onPause()
        // navigator is nullable here, so when it is not set the notification is skipped.
        navigator?.onHidden()
    }

    override fun onResume() {
        super.onResume()
        navigator?.onShown()
    }

    override fun refreshToolbar() {
        loader.setToolbarVisible(false)
        loader.setBackIndicatorVisible(false)
    }
}
