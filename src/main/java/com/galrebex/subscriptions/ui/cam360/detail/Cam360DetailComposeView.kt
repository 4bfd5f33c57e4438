package com.galrebex.subscriptions.ui.cam360.detail

import strings.PublicChargingStrings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galrebex.payment.ui.common.Text
import com.galrebex.payment.ui.common.TextCard
import com.galrebex.volvoappui.PaymentScreenLayout

import resources.AddonResources

import components.BulletList
import components.PaddedButton
import components.PaddedText
import components.PaddedTopAppBarComposable

import org.koin.core.scope.Scope

import localization.i18n

/**
 * Resolves the orchestrator from this Koin scope and delegates to the public overload.
 */
@Composable
private fun Scope.Cam360DetailComposeView() {
    Cam360DetailComposeView(orchestrator = get())
}

@Composable
fun Cam360DetailComposeView(orchestrator: AddCarOptionsOrchestrator) {
    // The layout's padding is applied outside verticalScroll, so the inset stays fixed while the
    // content scrolls inside it.
    PaymentScreenLayout { padding ->
        Column(
            modifier =
            Modifier
                .fillMaxSize()
                .padding(padding)
                .verticalScroll(rememberScrollState()),
        ) {
            // Help does nothing here; back is routed through the orchestrator rather than handled
            // by the view.
            PaddedTopAppBarComposable(
                titleText = AddonResources.add_on_360_camera,
                help = {},
                back = orchestrator::onBackPressed,
            )
            Text(text = i18n(res = PublicChargingStrings.meldaVio_cam360_add_on_title))
            TextCard(text = i18n(res = PublicChargingStrings.meldaVio_cam360_add_on_about_card))

            BulletList(
                items =
                listOf(
                    i18n(res = PublicChargingStrings.meldaVio_cam360_add_on_bullet_1),
                    i18n(res = PublicChargingStrings.meldaVio_cam360_add_on_bullet_2),
                    i18n(res = PublicChargingStrings.meldaVio_cam360_add_on_bullet_3),
                ),
            )
            // Takes any height the Column leaves over, placing the manage text and button after
            // it.
            Spacer(modifier = Modifier.weight(1f))

            PaddedText(text = i18n(res = PublicChargingStrings.meldaVio_add_on_manage_info))

            // The click goes to the orchestrator, which opens the subscription management URL.
            PaddedButton(
                text = i18n(res = PublicChargingStrings.meldaVio_add_on_button_manage),

                onClick = orchestrator::onButtonClick,
                testTag = "renew_btn",
            )
        }
    }
}
