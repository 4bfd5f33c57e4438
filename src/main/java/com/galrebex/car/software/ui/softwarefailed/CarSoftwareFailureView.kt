package com.galrebex.car.software.ui.softwarefailed

import android.os.Build
import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.car.software.ui.softwarefailed.entity.CarSoftwareFailureType
import com.galrebex.presentation.volvo.BaseToolbarFragment
import app.ui.theme.VolvoAppTheme

/** Screen that shows a car software failure of a given [CarSoftwareFailureType]. */
class CarSoftwareFailureView :
    BaseToolbarFragment<CarSoftwareFailureOrchestrator, CarSoftwareFailureContract.ViewData>() {

    @Composable
    override fun ComposeView(
        orchestrator: CarSoftwareFailureOrchestrator,
        viewData: CarSoftwareFailureContract.ViewData,
    ) = VolvoAppTheme {
        CarSoftwareFailureComposeView(viewData, orchestrator)
    }

    /**
     * The navigator hears about this screen on resume and on stop. If navigator is null, nothing
     * is reported.
     */
    override fun onResume() {
        super.onResume()
        navigator?.onShown()
    }

    override fun onStop() {
        super.onStop()
        navigator?.onHidden()
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // This clears the loader on every toolbar refresh, so the screen never stays in a loading
        // state.
        loader.setLoading(false)
    }

    companion object {
        private const val FAILURE_TYPE_KEY = "failure_type_key"

        /**
         * Creates a new instance of CarSoftwareFailureView with the given failureType.
         *
         * @param failureType the failure type to set for the new instance
         * @return a new instance of CarSoftwareFailureView
         */
        fun forFailureType(failureType: CarSoftwareFailureType) = CarSoftwareFailureView().apply {
            // The failure type is stored in the fragment arguments, so it survives recreation.
            // getFailureType reads it back with the same key.
            arguments = Bundle().apply { putParcelable(FAILURE_TYPE_KEY, failureType) }
        }

        /**
         * Extracts the failure type from the given bundle. If not found an
         * IllegalArgumentException is thrown.
         *
         * @param arguments the [Bundle] to extract the failure type from
         * @return the failure type
         */
        fun getFailureType(arguments: Bundle): CarSoftwareFailureType =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From API 33 on, the class-checked overload is available.
                arguments.getParcelable(FAILURE_TYPE_KEY, CarSoftwareFailureType::class.java)
            } else {
                // Before API 33, only the untyped overload exists.
                @Suppress("DEPRECATION")
                arguments.getParcelable<CarSoftwareFailureType>(FAILURE_TYPE_KEY)
            }
                ?: throw IllegalArgumentException(
                    "Please use CarSoftwareFailureView.forFailureType(failureType: " +
                        "CarSoftwareFailureType) to create a new instance of" +
                        " CarSoftwareFailureView",
                )
    }
}
