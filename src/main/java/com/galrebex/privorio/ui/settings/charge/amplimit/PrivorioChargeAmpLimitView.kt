/*
 * Fragment hosting the amp limit screen: it renders the Compose content in the app theme, seeds
 * the orchestrator's initial values on creation, and tells the navigator when it is shown or
 * hidden. newInstance packs the id and the two amp values into arguments, which the companion
 * getters read back.
 */
package com.galrebex.privorio.ui.settings.charge.amplimit

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.ui.theme.VolvoAppTheme
import com.galrebex.presentation.volvo.BaseToolbarFragment

internal class PrivorioChargeAmpLimitView :
    BaseToolbarFragment<AmpLimitView, PrivorioChargeAmpLimitContract.ViewData>() {
    @Composable
    override fun ComposeView(
        orchestrator: AmpLimitView,
        viewData: PrivorioChargeAmpLimitContract.ViewData
    ) {
        VolvoAppTheme {
            PrivorioChargeAmpLimitComposeView(orchestrator, viewData)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loads the saved and maximum amp limits into the presentable once per creation, before
        // the fragment's view and its composition exist.
        orchestrator.showSaveSuccess()
    }

    override fun onStart() {
        super.onStart()
        navigator?.onShown()
    }

    override fun onStop() {
        super.onStop()
        navigator?.onHidden()
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        loader.setLoading(false)
    }

    companion object {
        fun newInstance(privorioId: String, maxAmpLimit: Int, currentAmpLimit: Int): PrivorioChargeAmpLimitView {
            return PrivorioChargeAmpLimitView().apply {
                arguments = Bundle().apply {
                    putString(PRIVORIO_ID_KEY, privorioId)
                    putInt(MAX_AMP_LIMIT_KEY, maxAmpLimit)
                    putInt(CURRENT_AMP_LIMIT_KEY, currentAmpLimit)
                }
            }
        }

        /**
         * A missing id yields an empty string rather than null.
         */
        fun getPrivorioId(arguments: Bundle) = arguments.getString(PRIVORIO_ID_KEY) ?: ""

        /**
         * Bundle.getInt returns 0 when the key is absent, so a fragment built without newInstance
         * reports 0 amps.
         */
        fun getMaxAmpLimit(arguments: Bundle) = arguments.getInt(MAX_AMP_LIMIT_KEY)

        fun getCurrentAmpLimit(arguments: Bundle) = arguments.getInt(CURRENT_AMP_LIMIT_KEY)

        private const val PRIVORIO_ID_KEY = "privorio_charge_amp_limit_privorio_id"
        private const val MAX_AMP_LIMIT_KEY = "privorio_charge_max_amp_limit_amp"
        private const val CURRENT_AMP_LIMIT_KEY = "privorio_charge_current_amp_limit_amp"
    }
}
