/*
 * Renders the 360 camera add-on detail screen as one scrollable column inside a VolvoScaffold.
 * From top to bottom it shows a header image with a back action, a title, a description, three
 * bullet points, management info and a manage button. The screen keeps no state of its own. Both
 * user actions go to the Cam360DetailOrchestrator, and all text comes from string resources.
 */
package com.galrebex.subscriptions.ui.cam360.detail


import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import androidx.compose.ui.res.stringResource
import com.galrebex.payment.ui.common.TextView
import com.galrebex.payment.ui.common.TitleView
import com.galrebex.subscriptions.ui.common.BulletsView
import com.galrebex.subscriptions.ui.common.ButtonView
import com.galrebex.subscriptions.ui.common.HeaderView
import com.galrebex.volvoappui.VolvoScaffold

import org.koin.core.scope.Scope

import se.evtanor.vcc.R

/**
 * Koin-scoped entry point that resolves the orchestrator from the surrounding scope with get() and
 * hands it to the public composable.
 */
@Composable
private fun Scope.Cam360DetailComposeView() {
    Cam360DetailComposeView(orchestrator = get())
}

@Composable
fun Cam360DetailComposeView(orchestrator: Cam360DetailOrchestrator) {
    // The scaffold's padding goes on the column, so content stays inside the area the scaffold
    // leaves free, and the whole column scrolls as one.
    VolvoScaffold { padding ->
        Column(
            modifier =
            Modifier
                .fillMaxSize()
                .padding(padding)
                .verticalScroll(rememberScrollState()),
        ) {
            HeaderView(
                imageId = R.drawable.add_on_360_camera,
                backIcon = {},
                onBackClick = orchestrator::onBackPressed,
            )
            TitleView(title = stringResource(R.string.meldaVio_cam360_add_on_title))
            TextView(text = stringResource(R.string.meldaVio_cam360_add_on_about_card))

            BulletsView(
                bullets =
                listOf(
                    stringResource(R.string.meldaVio_cam360_add_on_bullet_1),
                    stringResource(R.string.meldaVio_cam360_add_on_bullet_2),
                    stringResource(R.string.meldaVio_cam360_add_on_bullet_3),
                ),
            )
            Spacer(modifier = Modifier.weight(1f))

            TextView(text = stringResource(R.string.meldaVio_add_on_manage_info))

            // The manage button only forwards the click; the orchestrator looks up the URL and
            // navigates.
            ButtonView(
                text = stringResource(R.string.meldaVio_add_on_button_manage),

                onClick = orchestrator::onButtonClick,
                testTag = "renew_btn",
            )
        }
    }
}
