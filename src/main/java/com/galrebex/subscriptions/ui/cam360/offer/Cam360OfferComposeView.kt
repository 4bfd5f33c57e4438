/*
 * Renders the Cam360 offer screen from a ui state flow held by the view data, switching between a
 * full-screen loader, the offer content and an error dialog. The Koin scope entry point pulls the
 * orchestrator and view data from the scope and hands them to the plain overload, so the screen
 * can also be built with explicit dependencies. The UI itself never changes state: the trial
 * button, the header back arrow and both error dialog actions are forwarded to the orchestrator.
 */
package com.galrebex.subscriptions.ui.cam360.offer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrebex.payment.ui.common.TextView
import com.galrebex.payment.ui.common.TitleView
import com.galrebex.subscriptions.ui.common.BulletsView
import com.galrebex.subscriptions.ui.common.ButtonView
import com.galrebex.subscriptions.ui.common.HeaderView
import com.galrebex.subscriptions.ui.common.Loading
import com.galrebex.volvoappui.VolvoScaffold
import dialog.VolvoDialog
import org.koin.core.scope.Scope
import se.evtanor.vcc.R
import uistate.Cam360OfferUiState

/**
 * Composable view for the Cam360 offer screen.
 *
 * Presents the offer details and a "Free Trial" button.
 */
@Composable
fun Scope.Cam360OfferComposeView() {
    // Both arguments are resolved by type from the Koin scope; the first becomes the orchestrator
    // and the second the view data.
    Cam360OfferComposeView(get(), get())
}

@Composable
fun Cam360OfferComposeView(orchestrator: Cam360OfferOrchestrator, viewData: Cam360OfferContract.ViewData) {
    // Each new ui state emitted by the view data triggers a recomposition of the scaffold below.
    val uiState by viewData.uiState.collectAsState()

    // The state is copied into a local val so that each when branch can smart-cast it; a delegated
    // property can't be smart cast.
    VolvoScaffold { paddingValues ->
        when (val state = uiState) {
            is Cam360OfferUiState.Loading -> Loading(Modifier.fillMaxSize())

            is Cam360OfferUiState.Content -> {
                // Only the content branch applies the scaffold padding; the loader fills the whole
                // scaffold area without it.
                Data(
                    modifier = Modifier.fillMaxSize().padding(paddingValues),
                    data = state,
                    onButtonClick = orchestrator::onButtonClick,
                    onBackPressed = { orchestrator.onBackPressed() },
                )
            }

            is Cam360OfferUiState.Error -> {
                // The dialog shows a title with an empty message, and confirming and dismissing it
                // both leave the screen through the orchestrator's back handling.
                VolvoDialog(
                    title = stringResource(R.string.meldaVio_cam360BuyShop_error_title),
                    message = "",
                    actionButtonText = stringResource(R.string.hmiCore_ok),
                    onAction = { orchestrator.onBackPressed() },
                    onDismiss = { orchestrator.onBackPressed() },
                )
            }
        }
    }
}

/**
 * Lays the content out top to bottom: header image with back arrow, title, description and
 * bullets, then the management note and the trial button.
 */
@Composable
private fun Data(
    modifier: Modifier,
    data: Cam360OfferUiState.Content,
    onButtonClick: () -> Unit,
    onBackPressed: () -> Unit,
) {
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Header
        HeaderView(
            imageId = R.drawable.add_on_360_camera,
            onBackClick = onBackPressed,
        )

        // The title and the description come only from string resources; the extra bullet is the
        // one item that reads the content state.
        TitleView(
            stringResource(R.string.meldaVio_cam360_add_on_title),
        )

        TextView(
            stringResource(R.string.meldaVio_cam360_add_on_about_card),
        )

        // The first three bullets are fixed strings, and the fourth depends on the content state
        // (shown only when there is one) and is resolved on each composition.
        BulletsView(
            listOfNotNull(
                stringResource(R.string.meldaVio_cam360_add_on_bullet_1),
                stringResource(R.string.meldaVio_cam360_add_on_bullet_2),
                stringResource(R.string.meldaVio_cam360_add_on_bullet_3),
                data.extraBullet?.resolve(),
            ),
        )

        // Bottom Content
        Spacer(modifier = Modifier.weight(1f))

        TextView(
            stringResource(R.string.meldaVio_add_on_manage_info),
        )

        // Tapping the trial button calls the orchestrator's onButtonClick, passed down as a method
        // reference; the fixed string "renew_btn" goes along with the label.
        ButtonView(
            stringResource(R.string.meldaVio_add_on_button_free_trial),
            onButtonClick,
            "renew_btn",
        )
    }
}
