package com.galrebex.car.garage.ui.carswitch

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.ui.theme.VolvoAppTheme
import com.galrebex.presentation.volvo.BaseToolbarFragment

/**
 * Entry point for the car switch fragment, which lets the user select which car to use with the app.
 */
class CarSwitchView : BaseToolbarFragment<CarSwitchViewOrchestrator, CarSwitchViewContract.CarSwitchViewData>() {

    @Composable
    override fun renderContent(
        orchestrator: CarSwitchViewOrchestrator,
        viewData: CarSwitchViewContract.CarSwitchViewData
    ) {
        VolvoAppTheme {
            CarSwitchComposeView(
                orchestrator = orchestrator,
                viewData = viewData,
            )
        }
    }

    /**
     * shouldSignOut() returns true when the key is absent, for example for a fragment created
     * without newInstance().
     */
    companion object {
        fun newInstance(shouldSignOutOnBack: Boolean) = CarSwitchView().apply {
            arguments = Bundle().apply {
                putBoolean(Arguments.shouldSignOut, shouldSignOutOnBack)
            }
        }

        /** Whether the fragment should sign out when navigating back. */
        fun shouldSignOut(fragmentArguments: Bundle): Boolean =
            fragmentArguments.getBoolean(Arguments.shouldSignOut, /** defaultValue = */ true)
    }

    /**
     * Keys for the fragment arguments Bundle. CarSwitchBottomSheetView repeats the key as a
     * literal, so a rename must change both.
     */
    private object Arguments {
        const val shouldSignOut = "shouldSignOut"
    }
}
