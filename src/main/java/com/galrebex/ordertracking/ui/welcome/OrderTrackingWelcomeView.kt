/*
 * Shows the welcome message as a bottom sheet fragment rendered with Compose inside the app theme.
 * newInstance writes the username and car image URL into the argument bundle. getUsername and
 * getCarImageUrl read them back when the Koin module builds the orchestrator. The orchestrator and
 * view data are then handed to OrderTrackingWelcomeComposeView.
 */
package com.galrebex.ordertracking.ui.welcome

import android.os.Bundle
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import com.galrebex.ordertracking.ui.welcome.compose.OrderTrackingWelcomeComposeView
import com.galrebex.presentation.volvo.BaseBottomSheetFragment
import se.evtanor.vcc.R
import app.ui.theme.VolvoAppTheme

/**
 * Fragment to display welcome message with name and car image
 */
class OrderTrackingWelcomeView : BaseBottomSheetFragment<OrderTrackingWelcomeView2,
    OrderTrackingWelcomeContract.WelcomeViewDataSource>() {

    @Composable
    override fun ComposeView(
        modalBottomSheetState: ModalBottomSheetState,
        orchestrator: OrderTrackingWelcomeView2,
        viewData: OrderTrackingWelcomeContract.WelcomeViewDataSource
    ) {
        VolvoAppTheme {
            OrderTrackingWelcomeComposeView(orchestrator, viewData)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate and before the dialog is created, so the fullscreen dialog
        // theme applies to the sheet's window.
        setStyle(STYLE_NORMAL, R.style.Theme_VOC_Standard_FullscreenDialog)
    }

    companion object {

        /**
         * Shared by newInstance and the getters; renaming a key on one side only makes the
         * matching getter throw.
         */
        private const val USERNAME_KEY = "username"
        private const val CAR_IMAGE_KEY = "carImage"

        fun getUsername(bundle: Bundle): String {
            // checkNotNull throws IllegalStateException with this message when the key is absent
            // or null.
            return checkNotNull(bundle.getString(USERNAME_KEY)) {
                "OrderTrackingWelcomeView should have an username"
            }
        }

        fun getCarImageUrl(bundle: Bundle): String {
            return checkNotNull(bundle.getString(CAR_IMAGE_KEY)) {
                "OrderTrackingWelcomeView should have an image url of the car"
            }
        }

        fun newInstance(username: String?, carImageUrl: String): OrderTrackingWelcomeView {
            return OrderTrackingWelcomeView().apply {
                arguments = Bundle().apply {
                    putString(USERNAME_KEY, username)
                    putString(CAR_IMAGE_KEY, carImageUrl)
                }
            }
        }
    }
}
