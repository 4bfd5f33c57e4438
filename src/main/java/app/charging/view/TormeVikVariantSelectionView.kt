/*
 * Hosts a Compose screen for choosing a variant for one vin and location id, which travel to it
 * through the fragment arguments bundle. The base toolbar fragment supplies the orchestrator and
 * view flows, and ComposeView draws them inside the app theme. The navigator is told when the
 * fragment starts and stops, and the loader is cleared after every toolbar refresh.
 */
package app.charging.view

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.ui.theme.VolvoAppTheme
import com.galrebex.car.charge.calmelio.ui.agnostic.variant.TormeVikVariantSelectionView as TormeVikVariantSelection
import com.galrebex.car.charge.calmelio.ui.agnostic.variant.TormeVikVariantSelectionContract
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseToolbarFragment

internal class TormeVikVariantSelectionView :
    BaseToolbarFragment<TormeVikVariantSelection, TormeVikVariantSelectionContract.TormeVikVariantSelectionFlows>() {

    /**
     * newInstance writes both keys, and vinArgument and locationIdArgument read them back, so all
     * three must use the same constants.
     */
    companion object Factory {
        private const val ARG_VIN: String = "vin"
        private const val ARG_LOCATION_ID: String = "location_id"

        /**
         * A missing vin throws IllegalStateException with this message, whereas a missing location
         * id is tolerated.
         */
        fun vinArgument(arguments: Bundle): Vin = Vin(
            checkNotNull(arguments.getString(ARG_VIN)) {
                "TormeVikVariantSelectionView should have a vin argument"
            },
        )

        /**
         * An absent location id becomes an empty string instead of null.
         */
        fun locationIdArgument(arguments: Bundle): String = arguments.getString(ARG_LOCATION_ID).orEmpty()

        fun newInstance(vin: Vin, locationId: String): TormeVikVariantSelectionView {
            val fragment = TormeVikVariantSelectionView()
            fragment.arguments = Bundle().apply {
                putString(ARG_VIN, vin.value)
                putString(ARG_LOCATION_ID, locationId)
            }
            return fragment
        }
    }

    @Composable
    override fun ComposeView(
        orchestrator: TormeVikVariantSelection,
        viewData: TormeVikVariantSelectionContract.TormeVikVariantSelectionFlows,
    ) {
        VolvoAppTheme {
            TormeVikVariantSelectionComposeView(orchestrator, viewData)
        }
    }

    override fun onStart() {
        super.onStart()
        // The navigator is nullable, so with no navigator the shown and hidden calls are skipped.
        this.navigator?.onShown()
    }

    override fun onStop() {
        super.onStop()
        this.navigator?.onHidden()
    }

    /**
     * The loader is switched off after every toolbar refresh, whatever state it was left in.
     */
    override fun refreshToolbar() {
        super.refreshToolbar()
        loader.setLoading(false)
    }
}
