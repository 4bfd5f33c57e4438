/*
 * Renders a full-screen prompt that either asks the user to update the app or, in maintenance
 * mode, only lets them leave. ForceUpdateScreen collects the UI state flow from the view data and
 * turns it into plain values. It passes those values, along with the orchestrator's closeScreen
 * and goToStore callbacks, to a stateless content tree. That tree places a logo, title and
 * description at the top, pushes the buttons to the bottom, and picks one or two buttons from the
 * maintenance flag. The screen keeps no state of its own and follows whatever the flow last
 * emitted.
 */
package com.galrebex.service.booking.ui.views.forceupdate.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.resources.Dimens
import app.resources.DrawableResources
import app.resources2.StringResourceIds
import app.servicebooking2.StringIds
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme
import com.galrebex.service.booking.ui.views.forceupdate.ForceUpdateContract
import com.galrebex.service.booking.ui.views.forceupdate.ForceUpdateUiState
import com.galrebex.service.booking.ui.views.forceupdate.ForceUpdateOrchestrator
import headers.TitleText
import torravan.buttons.VolvoButtonParameters
import torravan.buttons.VolvoDoubleButton
import torravan.buttons.VolvoPrimaryButton as volvoPrimaryButton

@Composable
internal fun ForceUpdateScreen(
    orchestrator: ForceUpdateOrchestrator,
    viewData: ForceUpdateContract.ForceUpdateViewData
) {
    // collectAsState subscribes to the flow while this composable is in composition, and reading
    // its value here makes the screen recompose on each new emission.
    val uiState = unwrapState(viewData.stateFlow.collectAsState())

    ForceUpdateContent(
        maintenance = uiState.isMaintenance,
        title = uiState.title,
        subTitle = uiState.subTitle,
        cancelButtonText = uiState.cancelButtonText?.let { stringResource(it) } ?: "",
        onCancelClick = orchestrator::closeScreen,
        onAcceptClick = orchestrator::goToStore
    )
}

@Composable
private fun ForceUpdateContent(
    maintenance: Boolean = false,
    title: String = "",
    subTitle: String = "",
    cancelButtonText: String = "",
    onCancelClick: () -> Unit = {},
    onAcceptClick: () -> Unit = {}
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top
    ) {
        InfoSection(
            title = title,
            subTitle = subTitle
        )
        // A weight of 1f takes all the height left in the full-size column, so the buttons stay at
        // the bottom however long the title and description are.
        Spacer(Modifier.weight(1f))
        ActionButtons(
            maintenance = maintenance,
            cancelText = cancelButtonText,
            onCancelClick = onCancelClick,
            onAcceptClick = onAcceptClick,
        )
    }
}

@Composable
fun InfoSection(
    modifier: Modifier = Modifier,
    title: String,
    subTitle: String,
) {
    // The horizontal padding is added after any modifier the caller passes in, so both apply.
    Column(
        modifier = modifier.padding(horizontal = VolvoTheme.spacing.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AppLogo()
        Spacer(Modifier.height(VolvoTheme.spacing.large))
        ForceUpdateTitle(title = title)
        Spacer(Modifier.height(VolvoTheme.spacing.large))
        ForceUpdateDescription(subTitle = subTitle)
    }
}

@Composable
private fun ForceUpdateTitle(
    modifier: Modifier = Modifier,
    title: String,
) {
    TitleText(modifier = modifier, text = title)
}

@Composable
private fun ForceUpdateDescription(
    modifier: Modifier = Modifier,
    subTitle: String,
) {
    volvoText(
        modifier = modifier,
        text = subTitle,
        textStyle = VolvoTheme.typography.body,
        textAlign = TextAlign.Center
    )
}

@Composable
private fun AppLogo(modifier: Modifier = Modifier) {
    // The icon is kept square because width and height read the same dimension resource.
    Image(
        painter = painterResource(DrawableResources.ic_calendar_unavailable),
        contentDescription = stringResource(StringIds.servicebooking_consent_logo_content_description),
        modifier = modifier
            .width(dimensionResource(Dimens.service_booking_calendar_not_available_icon))
            .height(dimensionResource(Dimens.service_booking_calendar_not_available_icon))
    )
}

/**
 * The caller's modifier always gets fillMaxWidth added, so both button layouts span the full
 * width.
 */
@Composable
fun ActionButtons(
    modifier: Modifier = Modifier,
    maintenance: Boolean,
    cancelText: String,
    onCancelClick: () -> Unit,
    onAcceptClick: () -> Unit
) {
    // In maintenance mode there is nothing to update to, so only the cancel button is offered.
    if (maintenance) {
        SingleCancelButton(
            modifier = modifier.fillMaxWidth(),
            cancelButtonText = cancelText,
            onCancelClick = onCancelClick
        )
    } else {
        TwoButtons(
            modifier = modifier.fillMaxWidth(),
            cancelButtonText = cancelText,
            onCancelClick = onCancelClick,
            onAcceptClick = onAcceptClick
        )
    }
}

@Composable
private fun TwoButtons(
    modifier: Modifier = Modifier,
    cancelButtonText: String, onCancelClick: () -> Unit,
    onAcceptClick: () -> Unit
) {
    // The first button carries a fixed update label from resources and triggers the accept
    // callback. The second shows the caller's cancel text. The test tags "accept" and "cancel" let
    // UI tests find each button.
    VolvoDoubleButton(
        modifier = modifier,
        firstButtonParameters = VolvoButtonParameters(
            text = stringResource(StringResourceIds.serviceBooking_update_app),
            onClick = onAcceptClick,
            testTag = "accept"
        ),
        secondButtonParameters = VolvoButtonParameters(
            text = cancelButtonText,
            onClick = onCancelClick,
            testTag = "cancel"
        ),
    )
}

@Composable
private fun SingleCancelButton(
    modifier: Modifier = Modifier,
    cancelButtonText: String,
    onCancelClick: () -> Unit
) {
    // Only the cancel callback is wired here, so goToStore cannot be reached from the maintenance
    // layout.
    volvoPrimaryButton(
        modifier = modifier,
        text = cancelButtonText,
        onClick = onCancelClick,
    )
}

/**
 * Reading value inside composition is what registers the state read, so every emission triggers a
 * recomposition of the caller.
 */
private fun unwrapState(state: State<ForceUpdateUiState>): ForceUpdateUiState = state.value
