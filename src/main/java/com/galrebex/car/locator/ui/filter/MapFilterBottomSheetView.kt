/*
 * Hosts the map filter bottom sheet and draws its content under AppTheme. It shows either the
 * detail filter view or the standard sheet content, depending on a flow in the view data.
 * Dismissing the sheet triggers the orchestrator's back handling. The companion packs the
 * registration flag, current FiltersState and VIN into fragment arguments and offers matching
 * readers. The writer and the readers must therefore use the same key strings.
 */
package com.galrebex.car.locator.ui.filter

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.locator.ui.filter.MapFilterContract.MapFilterViewData
import com.galrebex.presentation.volvo.BaseBottomSheetFragment
import theme.AppTheme

class MapFilterBottomSheetView : BaseBottomSheetFragment<MapFilterView, MapFilterViewData>() {

    @Composable
    override fun ComposeView(
        modalBottomSheetState: ModalBottomSheetState,
        orchestrator: MapFilterView,
        viewData: MapFilterViewData,
    ) {
        val isDiscountedStationVisible by
            viewData.discountStationVisible.collectAsState()

        AppTheme {
            // A true flag replaces the standard sheet content with the detail filter view; the two
            // are never shown together.
            if (isDiscountedStationVisible) {
                MapFilterBottomSheetDetailFilterView(
                    orchestrator = orchestrator,
                    viewData = viewData,
                )
            } else {
                MapFilterBottomSheetView(
                    orchestrator = orchestrator,
                    viewData = viewData,
                )
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The orchestrator is notified before the base class runs its own dismissal handling.
        orchestrator.onBackPressed()
        super.onDismiss(dialog)
    }

    companion object {

        fun newInstance(
            isUserRegistered: Boolean,
            currentFilterSelection: FiltersState,
            vin: Vin,
        ): MapFilterBottomSheetView {
            val fragment = MapFilterBottomSheetView()
            val bundle = Bundle()
            bundle.putBoolean("is_user_registered", isUserRegistered)
            // FiltersState is stored as a Parcelable, so it must stay parcelable for this argument
            // to survive fragment recreation.
            bundle.putParcelable("arg_map_filter_current_selection", currentFilterSelection)
            bundle.putString("vin", vin.value)
            fragment.arguments = bundle
            return fragment
        }

        fun getCurrentFilterSelection(arguments: Bundle): FiltersState? {
            // Android 13 and later use the typed lookup, and older versions fall back to the
            // deprecated untyped one. Either returns null when the key is absent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                return arguments.getParcelable("arg_map_filter_current_selection", FiltersState::class.java)
            }
            @Suppress("DEPRECATION")
            return arguments.getParcelable("arg_map_filter_current_selection")
        }

        /**
         * An absent flag reads as false, the same as an unregistered user.
         */
        fun isUserRegistered(arguments: Bundle): Boolean =
            arguments.getBoolean("is_user_registered")

        fun getVin(arguments: Bundle): Vin {
            // The VIN is required, so missing arguments throw an IllegalArgumentException instead
            // of building a Vin.
            val string = arguments.getString("vin")
                ?: throw IllegalArgumentException("Missing VIN!")
            return Vin(string)
        }
    }
}
