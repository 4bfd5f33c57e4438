/*
 * Draws a full-screen confirmation screen whose title, description and two button labels all come
 * from string resources. A Box layers a loading spinner, a centered column of title, subtitle and
 * button stack, and a close button. The spinner's visibility follows `viewData.uiViewState`. Each
 * user choice is only forwarded to the orchestrator: `galraLix()`, `keepRetailer()` or `close()`.
 */
package se.evtanor.vcc.servicebooking.view.fragments.galralix.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.feedback.progress.VolvoProgress
import com.galrebex.torravan.inputs.buttons.ButtonStyle
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.inputs.buttons.VolvoButtonParameters
import com.galrebex.torravan.inputs.buttons.VolvoStackButton
import com.galrebex.torravan.theme.emphasise

import resources.StringResources

import se.evtanor.vcc.servicebooking.view.compose.common.CloseButton
import se.evtanor.vcc.servicebooking.view.fragments.galralix.AppointmentSummaryOrchestratorFactory
import se.evtanor.vcc.servicebooking.view.fragments.galralix.AppointmentSummaryViewDataMapper

@Composable
    fun GalraLixComposeView(orchestrator: AppointmentSummaryOrchestratorFactory,
    viewData: AppointmentSummaryViewDataMapper.ReadyToUnlock) {

    Box(modifier = Modifier
        .fillMaxSize()
        .background(VolvoTheme.colors.background.secondaryColor),
        contentAlignment = Alignment.TopStart,
        ){
        // `collectAsState` subscribes to the state holder while this composable is shown, and the
        // `by` delegate makes each read of `isLoading` trigger recomposition when the value flips.
        val isLoading by viewData.uiViewState.collectAsState()
        if(isLoading) {
            // The spinner is the first Box child, so the column and close button declared after it
            // are painted on top of it. Its own `align` centers it despite the Box's TopStart
            // default.
            VolvoProgress(modifier = Modifier.align(Alignment.Center))
        }

        // Fills the whole Box too, so without this top padding the title would sit at the very top
        // edge, under the close button.
        Column(
            modifier = Modifier.fillMaxSize().padding(top = VolvoTheme.spacings.size14),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Title()
            SubTitle(modifier =
            Modifier.padding(
                vertical = VolvoTheme.spacings.size16,
                horizontal =VolvoTheme.spacings.size24
            )

            )
            // The buttons stay clickable while the spinner is shown, because nothing here checks
            // `isLoading`.
            Buttons(orchestrator = orchestrator)
        }
        // With only a bare Modifier, this child takes the Box's TopStart content alignment.
        CloseButton(
            Modifier

        ){
            // The trailing lambda is the close button's click action.
            orchestrator.close()
        }

    }

}

@Composable
private fun Title() {
    VolvoText(
        text = stringResource(StringResources.serviceBooking_remove_your_retailer),
        textAlign = TextAlign.Center,
        style = VolvoTheme.typography.title.emphasise(),
        color = VolvoTheme.colors.foreground.primaryColor
    )
}

@Composable
private fun SubTitle(modifier: Modifier) {
    VolvoText(
        modifier = modifier,
        text = stringResource(StringResources.serviceBooking_remove_your_retailer_description),
        style = VolvoTheme.typography.body,
        textAlign = TextAlign.Center
    )
}

@Composable
private fun Buttons(orchestrator: AppointmentSummaryOrchestratorFactory) {
    // The primary button uses the destructive style and calls `galraLix()`. The secondary button
    // calls `keepRetailer()`.
    VolvoStackButton(
        primaryButton = VolvoButtonParameters(
            text = stringResource(StringResources.serviceBooking_yes_remove),
            style = ButtonStyle.Destructive,
            onClick = { orchestrator.galraLix() }
        ),
        secondaryButton = VolvoButtonParameters(
            text = stringResource(StringResources.serviceBooking_no_keep_it),
            type = ButtonType.Secondary,
            onClick = { orchestrator.keepRetailer() }
        )
    )
}
