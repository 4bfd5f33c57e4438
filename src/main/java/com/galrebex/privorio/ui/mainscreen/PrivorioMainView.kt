/*
 * Hosts the main privorio screen as a toolbar fragment drawn with Compose. newInstance stores the
 * market, id and privorio-only flag in the arguments Bundle, and the Koin module uses the
 * companion readers to pass them to the orchestrator. On each composition, the current view type
 * decides whether the navigator is told the screen is shown or hidden. The content is then drawn
 * through mainComposeView inside the app theme.
 */
package com.galrebex.privorio.ui.mainscreen

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.ui.theme.VolvoAppTheme
import com.galrebex.presentation.volvo.BaseToolbarFragment

/**
 * Main privorio screen. The view only sees PrivorioMainViewData; the actions side of the contract
 * stays with the orchestrator.
 */
class PrivorioMainView : BaseToolbarFragment<PrivorioMainView2, PrivorioMainContract.PrivorioMainViewData>() {

    companion object {
        /**
         * These keys link newInstance to the readers below. If a key is renamed on only one side,
         * the reader falls back to an empty string or false.
         */
        private const val USER_MARKET = "user_market"
        private const val PRIVORIO_ID = "privorio_id"
        private const val PRIVORIO_ONLY_USER = "privorio_only_user"

        fun newInstance(userMarket: String, privorioOnlyUser: Boolean, privorioId: String): PrivorioMainView {
            return PrivorioMainView().apply {
                arguments = Bundle().apply {
                    putString(USER_MARKET, userMarket)
                    putBoolean(PRIVORIO_ONLY_USER, privorioOnlyUser)
                    putString(PRIVORIO_ID, privorioId)
                }
            }
        }

        fun userMarket(arguments: Bundle): String =
            arguments.getString(USER_MARKET).orEmpty()

        fun privorioId(arguments: Bundle): String =
            arguments.getString(PRIVORIO_ID).orEmpty()

        fun isPrivorioOnlyUser(arguments: Bundle): Boolean =
            arguments.getBoolean(PRIVORIO_ONLY_USER)
    }

    @Composable
    override fun ComposeView(orchestrator: PrivorioMainView2, viewData: PrivorioMainContract.PrivorioMainViewData) {
        // This runs in the composable body, so onShown or onHidden is called again on every
        // recomposition, not only when the view type changes.
        when (viewData.viewTypeFlow.collectAsState().value) {
            PrivorioMainComposeViewType.UNABLE_TO_REBOOT_ERROR,
            PrivorioMainComposeViewType.REBOOT_LOADING,
            PrivorioMainComposeViewType.REBOOT_SUCCESS,
            PrivorioMainComposeViewType.SCHEDULE_PENDING,
            PrivorioMainComposeViewType.SCHEDULE_PENDING_LOADING,
            PrivorioMainComposeViewType.SCHEDULE_PENDING_ERROR,
            PrivorioMainComposeViewType.SCHEDULE_PENDING_SUCCESS -> {
                navigator?.onShown()
            }

            PrivorioMainComposeViewType.MAIN -> navigator?.onHidden()
        }
        VolvoAppTheme {
            mainComposeView(orchestrator, viewData)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate also runs when the fragment is recreated, so onSettingsClicked is called again
        // at that point.
        orchestrator.onSettingsClicked()
    }

    override fun onDestroy() {
        super.onDestroy()
        navigator?.onHidden()
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        loader.setLoading(false)
    }
}
