package com.galrebex.subscriptions.ui.cam360.offer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrebex.payment.ui.common.AboutCard
import com.galrebex.payment.ui.common.TitleText
import com.galrebex.volvoappui.presentLoadingAndPopupComposableViews
import components.AlertButton
import components.BulletList
import components.EmbodiedAlert
import components.InfoText
import components.Loading
import components.OfferHeader
import torravan.buttons.VolvoPrimaryButton as PrimaryButton
import drawables.OfferDrawables
import org.koin.core.scope.Scope
import strings.Cam360Strings
import uistate.Cam360OfferUiState

/**
 * Composable view for the Cam360 offer screen.
 *
 * Presents the offer details and a "Free Trial" button.
 */
@Composable
fun Scope.Cam360OfferComposeView() {
    // Both arguments are resolved by type from this Koin scope, and get() throws if either is not
    // declared there.
    Cam360OfferComposeView(get(), get())
}

/**
 * This overload takes its dependencies directly, so it needs no Koin scope.
 */
@Composable
fun Cam360OfferComposeView(orchestrator: Cam360OfferOrchestrator, viewData: Cam360OfferContract.ViewData) {
    // uiState is read through a delegate, so it is copied into the local state for the when
    // branches to smart-cast it.
    val uiState by viewData.uiState.collectAsState()

    presentLoadingAndPopupComposableViews { paddingValues ->
        when (val state = uiState) {
            is Cam360OfferUiState.Loading -> Loading(Modifier.fillMaxSize())

            is Cam360OfferUiState.Content -> {
                // Only the content branch applies the host's padding values; the loading indicator
                // fills the whole area.
                Data(
                    modifier = Modifier.fillMaxSize().padding(paddingValues),
                    data = state,
                    onButtonClick = orchestrator::onButtonClick,
                    onBackPressed = { orchestrator.onBackPressed() },
                )
            }

            is Cam360OfferUiState.Error -> {
                // Every action on the error alert calls onBackPressed, so the screen offers no
                // retry.
                EmbodiedAlert(
                    { TitleText(stringResource(Cam360Strings.meldaVio_cam360BuyShop_error_title)) },
                    { AlertButton({ orchestrator.onBackPressed() }) },
                    { orchestrator.onBackPressed() },
                )
            }
        }
    }
}

@Composable
private fun Data(
    modifier: Modifier,
    data: Cam360OfferUiState.Content,
    onButtonClick: () -> Unit,
    onBackPressed: () -> Unit,
) {
    // The column scrolls so the texts and the button stay reachable when they are taller than the
    // screen.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Header
        OfferHeader(
            OfferDrawables.add_on_360_camera,
            { Icon(Icons.Outlined.ArrowBack, contentDescription = null) },
            onBackPressed,
        )

        TitleText(
            stringResource(Cam360Strings.meldaVio_cam360_add_on_title),
        )

        AboutCard(
            stringResource(Cam360Strings.meldaVio_cam360_add_on_about_card),
        )

        // The first three bullets are fixed strings, and the fourth depends on the content state
        // and is resolved on each composition.
        BulletList(
            listOf(
                stringResource(Cam360Strings.meldaVio_cam360_add_on_bullet_1),
                stringResource(Cam360Strings.meldaVio_cam360_add_on_bullet_2),
                stringResource(Cam360Strings.meldaVio_cam360_add_on_bullet_3),
                data.extraBullet.resolve(),
            ),
        )

        // Bottom Content
        Spacer(modifier = Modifier.weight(1f))

        InfoText(
            stringResource(Cam360Strings.meldaVio_add_on_manage_info),
        )

        PrimaryButton(
            stringResource(Cam360Strings.meldaVio_add_on_button_free_trial),
            onButtonClick,
            "renew_btn",
        )
    }
}
