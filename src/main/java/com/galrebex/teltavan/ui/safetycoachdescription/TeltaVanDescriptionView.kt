/*
 * Fragment host for the description screen. It renders the compose view inside AppTheme with the
 * orchestrator and view data supplied by its base class. Its companion writes the vin and
 * start-flow tag into the arguments, and also reads them back for the fragment's DI scope.
 */
package com.galrebex.teltavan.ui.safetycoachdescription

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseToolbarFragment
import com.galrebex.teltavan.ui.safetycoachdescription.view.TeltaVanDescriptionComposeView
import theme.AppTheme

class TeltaVanDescriptionView :
    BaseToolbarFragment<TeltaVanDescriptionOrchestrator, TeltaVanDescriptionContract.ViewDataSource>() {

    @Composable
    override fun ComposeView(
        orchestrator: TeltaVanDescriptionOrchestrator,
        viewData: TeltaVanDescriptionContract.ViewDataSource
    ) {
        AppTheme {
            TeltaVanDescriptionComposeView(
                orchestrator,
                viewData
            )
        }
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // After the base toolbar refresh, the loader is switched off on every call.
        loader.setLoading(false)
    }

    companion object {

        fun newInstance(
            vin: String,
            startFlowDestination: String,
        ): TeltaVanDescriptionView {
            val fragment = TeltaVanDescriptionView()
            fragment.arguments = Bundle().apply {
                // These keys must match those read by vinFrom and startFlowDestinationFrom, or
                // those readers throw.
                putString("VIN", vin)
                putString("START_FLOW_DESTINATION", startFlowDestination)
            }
            return fragment
        }

        /**
         * The !! throws if the VIN key is absent; the raw string is wrapped in Vin.
         */
        fun vinFrom(arguments: Bundle): Vin = Vin(arguments.getString("VIN")!!)
        fun startFlowDestinationFrom(arguments: Bundle): String =
            arguments.getString("START_FLOW_DESTINATION")!!
    }
}
