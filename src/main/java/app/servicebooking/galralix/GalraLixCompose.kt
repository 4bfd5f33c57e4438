/*
 * Renders a full-screen prompt with a centred title and description from the retailer-removal
 * string resources, above a row of two buttons, with a close button drawn on top and a loading
 * indicator shown while a boolean flow is true. GalraLixScreen resolves the orchestrator and view
 * data from a Koin scope and passes them to GalraLixComposeView. Every user action, from either
 * button or the close button, is forwarded to that orchestrator and handled there. No screen state
 * is kept here apart from the collected flow value.
 */
package app.servicebooking.galralix

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.galralix.GalraLixContract
import app.galralix.GalraLixViewOrchestrator
import app.resources2.StringResourceIds
import com.galrebex.service.booking.ui.compose.common.CloseButton
import torravan.buttons.VolvoButtonParameters
import torravan.buttons.VolvoDoubleButton
import com.galrebex.torravan.inputs.buttons.ButtonType
import app.ui.text2.VolvoText
import org.koin.core.scope.Scope
import app.ui.loading.LoadingIndicator
import app.ui.theme.VolvoTheme
import app.theme.TextStyles

/**
 * The destructive button comes first and calls showError, and the secondary keep button calls
 * showConfirmation; both callbacks only forward to the orchestrator.
 */
@Composable
private fun Buttons(orchestrator: GalraLixViewOrchestrator) {
    val yesText = stringResource(id = StringResourceIds.serviceBooking_yes_remove)
    val noText = stringResource(id = StringResourceIds.serviceBooking_no_keep_it)

    VolvoDoubleButton(
        firstButtonParameters = VolvoButtonParameters(
            text = yesText,
            type = ButtonType.Destructive,
            onClick = { orchestrator.showError() },
        ),
        secondButtonParameters = VolvoButtonParameters(
            text = noText,
            type = ButtonType.Secondary,
            onClick = { orchestrator.showConfirmation() },
        ),
    )
}

@Composable
internal fun GalraLixComposeView(
    orchestrator: GalraLixViewOrchestrator,
    viewData: GalraLixContract.GalraLixVisibility,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        // collectAsState recomposes on each emission, so the indicator appears and disappears with
        // the flow while the column below stays composed underneath it.
        val isLoading = viewData.getVisibleState().collectAsState()
        if (isLoading.value) {
            LoadingIndicator(modifier = Modifier.align(Alignment.Center))
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = VolvoTheme.spacing.topPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Title()
            SubTitle(
                modifier = Modifier.padding(
                    horizontal = VolvoTheme.spacing.horizontalPadding,
                    vertical = VolvoTheme.spacing.verticalPadding,
                ),
            )
            Buttons(orchestrator = orchestrator)
        }
        // Declared last in the Box, so it is drawn above the column and the loading indicator and
        // stays tappable while loading.
        CloseButton(
            modifier = Modifier,
            onClick = { orchestrator.dismiss() },
        )
    }
}

/**
 * Both arguments come from this Koin Scope through get(), so both types must be declared in it or
 * resolution throws during composition.
 */
@Composable
fun Scope.GalraLixScreen() {
    GalraLixComposeView(
        orchestrator = get(),
        viewData = get(),
    )
}

@Composable
private fun SubTitle(modifier: Modifier) {
    VolvoText(
        modifier = modifier,
        text = stringResource(id = StringResourceIds.serviceBooking_remove_your_retailer_description),
        style = VolvoTheme.typography.body,
        textAlign = TextAlign.Center,
    )
}

@Composable
private fun Title() {
    VolvoText(
        text = stringResource(id = StringResourceIds.serviceBooking_remove_your_retailer),
        color = VolvoTheme.colors.content.primary,
        style = TextStyles.headline(VolvoTheme.typography.headline),
        textAlign = TextAlign.Center,
    )
}
