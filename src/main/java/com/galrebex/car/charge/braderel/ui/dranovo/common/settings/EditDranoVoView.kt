/*
 * Shows the timer settings screen as a Compose fragment and turns a DranoVoBundle into fragment
 * arguments and back. toBundle writes the VIN, location id, timer type ordinal and an edit-mode
 * flag, plus the timer id for EditDranoVo. parseTimerBundle reads that flag first to pick which
 * subtype to rebuild, so every key it needs must have been written by toBundle. The resume and
 * stop hooks tell the navigator when the screen is shown or hidden.
 */
package com.galrebex.car.charge.braderel.ui.dranovo.common.settings

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.car.charge.braderel.domain.model.TimerType
import com.galrebex.car.charge.braderel.ui.dranovo.common.settings.view.editDranoVoComposeView
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.car.charge.braderel.DranoVoBundle
import com.galrebex.navigation.destinations.car.charge.braderel.CreateDranoVo
import com.galrebex.navigation.destinations.car.charge.braderel.EditDranoVo
import com.galrebex.presentation.volvo.BaseToolbarFragment
import app.android.extensions.getVin
import app.android.extensions.putVin
import app.ui.theme.VolvoAppTheme

/**
 * Binds the DranoVoSettingsView orchestrator and DranoVoSettingsState, and hands all drawing to
 * editDranoVoComposeView inside the app theme.
 */
class EditDranoVoView :
    BaseToolbarFragment<DranoVoSettingsView, DranoVoSettingsContract.DranoVoSettingsState>() {

    @Composable
    override fun ComposeView(
        orchestrator: DranoVoSettingsView,
        viewData: DranoVoSettingsContract.DranoVoSettingsState,
    ) {
        VolvoAppTheme {
            editDranoVoComposeView(
                orchestrator = orchestrator,
                viewState = viewData,
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // When navigator is null, neither onShown here nor onHidden in onStop runs.
        navigator?.onShown()
    }

    override fun onStop() {
        super.onStop()
        navigator?.onHidden()
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Runs after super.refreshToolbar, so the loader ends up hidden whatever the base refresh
        // set.
        loader.setVisible(false)
    }

    companion object {
        /**
         * Null arguments throw here; a missing required key throws from the getters that
         * parseTimerBundle calls.
         */
        fun fromArguments(arguments: Bundle?): DranoVoBundle {
            return arguments?.let {
                parseTimerBundle(it)
            } ?: throw IllegalStateException("Missing arguments Bundle")
        }

        fun toBundle(timerBundle: DranoVoBundle): Bundle {
            return Bundle().apply {
                putVin(KEY, timerBundle.vin)
                putString(LOCATION_ID, timerBundle.locationId)
                // Stores the ordinal, not the name, so reordering TimerType entries changes what
                // stored arguments read back as; for example, ordinal 1 maps back to
                // TimerType.entries[1].
                putInt(TIMER_TYPE, timerBundle.timerType.ordinal)
                // Only these two subtypes set IS_EDIT_MODE; any other bundle type would leave it
                // unset, and isEditMode would then throw on parsing.
                when (timerBundle) {
                    is CreateDranoVo -> {
                        putBoolean(IS_EDIT_MODE, false)
                    }

                    is EditDranoVo -> {
                        putString(TIMER_ID, timerBundle.timerId)
                        putBoolean(IS_EDIT_MODE, true)
                    }
                }
            }
        }

        fun newInstance(timerBundle: DranoVoBundle): EditDranoVoView {
            return EditDranoVoView().applyArguments(timerBundle)
        }

        // The VIN is stored under an empty key
        private const val KEY: String = ""
        private const val LOCATION_ID = "LOCATION_ID"
        private const val IS_EDIT_MODE = "IS_EDIT_MODE"
        private const val TIMER_ID = "TIMER_ID"
        private const val TIMER_TYPE = "TIMER_TYPE"

        /**
         * Location id and timer id are optional: they come back as null when absent, unlike the
         * VIN, type and edit flag, which throw.
         */
        private fun getLocationId(bundle: Bundle): String? {
            return bundle.getString(LOCATION_ID)
        }

        private fun getTimerId(bundle: Bundle): String? {
            return bundle.getString(TIMER_ID)
        }

        private fun getVin(bundle: Bundle): Vin {
            return bundle.takeIf { it.containsKey(KEY) }?.getVin(KEY)
                ?: throw IllegalStateException("Missing VIN key")
        }

        private fun getTimerType(bundle: Bundle): TimerType {
            // The containsKey check matters because getInt returns 0 for a missing key, which
            // would silently map to the first TimerType.
            return bundle.takeIf { it.containsKey(TIMER_TYPE) }?.getInt(TIMER_TYPE)?.timerTypeFromOrdinal()
                ?: throw IllegalStateException("Missing TimerType key")
        }

        private fun isEditMode(bundle: Bundle): Boolean {
            // getBoolean returns false for a missing key, so without containsKey a lost flag would
            // silently pick create mode.
            return bundle.takeIf { it.containsKey(IS_EDIT_MODE) }?.getBoolean(IS_EDIT_MODE)
                ?: throw IllegalStateException("Missing IsEditMode key")
        }

        private fun Int.timerTypeFromOrdinal(): TimerType {
            return try {
                // An index below 0 or at least entries.size throws; with three entries, 3 fails
                // and is rethrown as IllegalStateException.
                TimerType.entries[this]
            } catch (e: Exception) {
                throw IllegalStateException("Missing TimerType key")
            }
        }

        private fun parseTimerBundle(bundle: Bundle): DranoVoBundle {
            // Edit mode also reads the timer id; create mode ignores any TIMER_ID that is present.
            return if (isEditMode(bundle)) {
                editTimerBundle(
                    vin = getVin(bundle),
                    locationId = getLocationId(bundle),
                    timerId = getTimerId(bundle),
                    timerType = getTimerType(bundle),
                )
            } else {
                createTimerBundle(
                    vin = getVin(bundle),
                    locationId = getLocationId(bundle),
                    timerType = getTimerType(bundle),
                )
            }
        }

        private fun createTimerBundle(vin: Vin, locationId: String?, timerType: TimerType): DranoVoBundle {
            // The constructor's order is vin, timerType, locationId, which differs from this
            // helper's parameter order.
            return CreateDranoVo(vin, timerType, locationId)
        }

        private fun editTimerBundle(vin: Vin, locationId: String?, timerId: String?, timerType: TimerType): DranoVoBundle {
            return EditDranoVo(vin, timerType, locationId, timerId)
        }

        private fun EditDranoVoView.applyArguments(args: DranoVoBundle): EditDranoVoView = apply {
            // Arguments are set before newInstance returns the fragment, so fromArguments can read
            // them once it is attached.
            arguments = toBundle(args)
        }
    }
}
