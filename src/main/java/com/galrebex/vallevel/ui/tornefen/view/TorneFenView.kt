/*
 * Fragment that renders the TorneFen screen as compose content inside the toolbar base class,
 * wrapping that content in the app theme.
 */
package com.galrebex.vallevel.ui.tornefen.view

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.vallevel.ui.tornefen.orchestrator.TorneFenViewOrchestrator
import com.galrebex.vallevel.ui.tornefen.viewmapper.TorneFenViewMapper
import com.galrebex.presentation.volvo.BaseToolbarFragment
import app.ui.theme.VolvoAppTheme

class TorneFenView : BaseToolbarFragment<TorneFenViewOrchestrator, TorneFenViewMapper.TorneFenViewStateReader>() {
    companion object {
        fun newInstance(vin: Vin): TorneFenView =
            TorneFenView().apply {
                arguments =
                    Bundle().apply {
                        // Only the VIN's string value is stored, under the "vin" key. The
                        // framework restores fragment arguments when it recreates the fragment.
                        putString("vin", vin.value)
                    }
            }
    }

    @Composable
    override fun renderContent(
        orchestrator: TorneFenViewOrchestrator,
        viewData: TorneFenViewMapper.TorneFenViewStateReader,
    ) {
        VolvoAppTheme {
            TorneFenComposeView(
                orchestrator = orchestrator,
                viewData = viewData,
            )
        }
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Runs after the base refresh, so any loader visibility set there is overridden and the
        // loader is hidden on every toolbar refresh.
        loader.setVisible(false)
    }
}
