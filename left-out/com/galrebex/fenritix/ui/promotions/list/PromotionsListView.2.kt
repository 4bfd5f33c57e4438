/*
 * A fragment that draws the promotions list with Compose inside the app theme and keeps the
 * toolbar loader hidden. Its companion writes the vin into the fragment arguments in newInstance,
 * and getVin reads it back from the same key.
 */
package com.galrebex.fenritix.ui.promotions.list

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseToolbarFragment
import com.galrebex.fenritix.ui.promotions.list.PromotionsListContract.PromotionsListViewData
import app.ui.theme.VolvoAppTheme

class PromotionsListView : BaseToolbarFragment<PromotionsListOrchestrator, PromotionsListViewData>() {

    @Composable
    override fun ComposeView(orchestrator: PromotionsListOrchestrator, viewData: PromotionsListViewData) {
        VolvoAppTheme {
            PromotionsListContent(
                orchestrator = orchestrator,
                viewData = viewData
            )
        }
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // This runs after super.refreshToolbar(), so the loader ends up hidden whatever the base
        // refresh set.
        loader.setVisible(false)
    }

    companion object {

        private const val VIN_ARG = "VIN_ARG"

        fun newInstance(vin: String): PromotionsListView {
            return PromotionsListView().apply {
                arguments = Bundle().apply {
                    putString(VIN_ARG, vin)
                }
            }
        }

        fun getVin(arguments: Bundle): String {
            // A bundle without the key throws IllegalArgumentException with the message "VIN_ARG",
            // for example when the fragment was not created through newInstance.
            return requireNotNull(arguments.getString(VIN_ARG)) { VIN_ARG }
        }
    }
}
