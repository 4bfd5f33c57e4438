/*
 * Fragment hosting the promotion details screen, rendering its Compose content inside the app
 * theme. It hides the toolbar loader whenever the toolbar refreshes. The VIN and promotion ID
 * travel in its arguments bundle: newInstance writes both keys, and the getters read them back for
 * the dependency module.
 */
package com.galrebex.fenritix.ui.promotions.details

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.ui.theme.VolvoAppTheme
import com.galrebex.presentation.volvo.BaseToolbarFragment

class PromotionDetailsView : BaseToolbarFragment<PromotionDetailsViewOrchestrator, PromotionDetailsContract.PromotionDetailsViewData>() {

    @Composable
    override fun ComposeView(
        orchestrator: PromotionDetailsViewOrchestrator,
        viewData: PromotionDetailsContract.PromotionDetailsViewData
    ) {
        VolvoAppTheme {
            PromotionDetailsComposeView(orchestrator = orchestrator, viewData = viewData)
        }
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Runs after the base refresh, so the loader ends up hidden whatever that refresh set.
        loader.setVisible(false)
    }

    companion object {
        private const val VIN_ARG = "VIN_ARG"
        private const val ID_ARG = "ID_ARG"

        fun newInstance(
            vin: String,
            id: String
        ): PromotionDetailsView {
            return PromotionDetailsView().apply {
                arguments = Bundle().apply {
                    putString(VIN_ARG, vin)
                    putString(ID_ARG, id)
                }
            }
        }

        /**
         * A missing key throws IllegalArgumentException with the key name as the message.
         */
        fun getIdArgument(arguments: Bundle): String = requireNotNull(arguments.getString(ID_ARG)) { ID_ARG }
        fun getVinArgument(arguments: Bundle): String = requireNotNull(arguments.getString(VIN_ARG)) { VIN_ARG }
    }

}
