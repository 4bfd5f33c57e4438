package com.galrebex.car.details.ui.edit

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.ui.theme.VolvoAppTheme
import com.galrebex.car.details.ui.edit.CarDetailsEditContract.CarDetailsEditViewData
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseToolbarFragment

class CarDetailsEditView :
    BaseToolbarFragment<CarDetailsEditOrchestrator, CarDetailsEditViewData>() {

    companion object CarDetailsEditViewFactory {
        /**
         * Creates a new instance of CarDetailsEditView with a VIN to identify which car is to be edited.
         */
        fun createFor(vin: Vin) = CarDetailsEditView().apply {
            // The VIN travels in the fragment arguments rather than a constructor, so it is still
            // there when the system recreates the fragment.
            arguments = Bundle().apply {
                // This key must match the one readVin reads, or readVin throws for every instance.
                putString("VIN", vin.value)
            }
        }

        /**
         * Reads a Vin from a `Bundle` basically same as `intent.extras` or `fragment.arguments`
         * # throws `IllegalArgumentException` if the mandatory `Vin` argument cannot be read
         */
        internal fun readVin(arguments: Bundle): Vin =
            requireNotNull(arguments.getString("VIN")) {
                "Missing VIN! Please use CarDetailsEditView.createFor(vin: Vin) to create a new instance of CarDetailsEditView"
            }.let { Vin(it) }
    }

    @Composable
    override fun renderContent(
        orchestrator: CarDetailsEditOrchestrator,
        viewData: CarDetailsEditViewData,
    ) {
        VolvoAppTheme {
            CarDetailsEditComposeView(orchestrator, viewData)
        }
    }

    override fun onPause() {
        super.onPause()
        // navigator may be null, in which case the notification is skipped.
        this.navigator?.onHidden()
    }


    override fun onResume() {
        super.onResume()
        this.navigator?.onShown()
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // This runs after super, so the base refresh cannot show the navigation icon again.
        loader.setBackIndicatorVisible(false)
    }
}
