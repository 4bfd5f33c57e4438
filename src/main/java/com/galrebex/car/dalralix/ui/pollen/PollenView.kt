/*
 * Fragment that hosts the pollen screen. It draws PollenComposeView inside VolvoAppTheme, hides
 * the toolbar loader after every toolbar refresh, and stores and reads the Pollen to show as a
 * parcelable argument.
 */
package com.galrebex.car.dalralix.ui.pollen

import android.os.Build
import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.car.dalralix.domain.entity.Pollen
import com.galrebex.presentation.volvo.BaseToolbarFragment
import app.ui.theme.VolvoAppTheme

internal class PollenView :
    BaseToolbarFragment<PollenView2, PollenViewContract.PollenViewData>() {

    @Composable
    override fun ComposeView(
        orchestrator: PollenView2,
        viewData: PollenViewContract.PollenViewData
    ) {
        VolvoAppTheme {
            PollenComposeView(
                orchestrator = orchestrator,
                viewData = viewData
            )
        }
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // This runs after the base refresh, so the loader ends up hidden whatever the base did to
        // it.
        loader.setVisible(false)
    }

    companion object {
        fun newInstance(pollen: Pollen): PollenView {
            return PollenView().apply {
                arguments = Bundle().apply {
                    putParcelable(POLLEN_DATA, pollen)
                }
            }
        }

        @Suppress("DEPRECATION")
        fun getPollenData(arguments: Bundle): Pollen =
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getParcelable(POLLEN_DATA, Pollen::class.java)
            } else {
                arguments.getParcelable<Pollen>(POLLEN_DATA)
            }) ?: throw IllegalArgumentException("Missing Pollen Data")

        private const val POLLEN_DATA = "POLLEN_DATA"
    }
}
