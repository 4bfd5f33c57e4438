/*
 * Fragment that renders this screen in Compose for one vehicle, identified by a VIN carried in its
 * arguments bundle under the key "vin". newInstance writes that key and getVin reads it back, so
 * both must use the same key.
 */
package com.galrebex.vallevel.ui.edit.view

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.vallevel.ui.edit.orchestrator.SymeLioViewOrchestrator
import com.galrebex.vallevel.ui.edit.viewmapper.SymeLioViewContract.ViewDataSource
import com.galrebex.presentation.volvo.BaseToolbarFragment
import theme.AppTheme

internal class SymeLioView :
    BaseToolbarFragment<SymeLioViewOrchestrator, ViewDataSource>() {

    companion object {

        fun newInstance(vin: Vin): SymeLioView {
            return SymeLioView().apply {
                arguments = Bundle().apply {
                    putString("vin", vin.value)
                }
            }
        }

        /**
         * Throws IllegalArgumentException when the bundle holds no "vin" string, for example when
         * the fragment was built without newInstance.
         */
        internal fun getVin(arguments: Bundle) =
            Vin(
                arguments.getString("vin")
                    ?: throw IllegalArgumentException("Missing VIN! Please use SymeLioView.forVin(vin: String) to create a new instance of SymeLioView")
            )
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Runs after the base refresh, so the toolbar ends up hidden whatever the base class set.
        loader.setToolbarVisible(false)
    }

    @Composable
    override fun ComposeView(
        orchestrator: SymeLioViewOrchestrator,
        viewData: ViewDataSource
    ) {
        AppTheme {
            SymeLioComposeView(
                orchestrator = orchestrator,
                viewData = viewData
            )
        }
    }
}
