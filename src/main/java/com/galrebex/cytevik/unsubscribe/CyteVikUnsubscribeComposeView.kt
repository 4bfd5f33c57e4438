/*
 * Shows the result of an unsubscribe request as a screen with one of three states: loading,
 * success or error. The entry composable collects the state from the view data and passes it,
 * together with the orchestrator's back handler, to a state-driven content function. Success and
 * error share one layout: a sticky footer whose body shows a tinted icon, a headline and a
 * description, and whose footer holds a close button. The Koin scope extension builds the entry
 * composable from the orchestrator and view data that the scope provides.
 */
package com.galrebex.cytevik.unsubscribe

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Warning
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import buttons.ButtonPrimary

import com.galrebex.volvoappui.StateCrossfade
import com.galrebex.torravan.datadisplay.stickyfooter.VolvoStickyFooter

import dimens.Dimensions

import images.VectorImage

import org.koin.core.scope.Scope

import progress.VDSProgressIndicator

import resources.R

import text.BodyText

import theme.AppTheme

import typography.HeadlineText

import viewdata.DigitalServicesViewModel

@Composable
internal fun CyteVikUnsubscribeComposeView(
    orchestrator: CyteVikUnsubscribeViewOrchestrator,
    viewData: DigitalServicesViewModel
) {
    // Collection follows the lifecycle and pauses while the owner is below STARTED; each new value
    // read through the delegate recomposes this function.
    val state by viewData.state.collectAsStateWithLifecycle()
    // The method reference turns the orchestrator's back handler into the close callback, so the
    // buttons on both the success and error screens lead to the same back navigation.
    CyteVikUnsubscribeContent(state, orchestrator::onBackPressed)
}

/**
 * Resolves the orchestrator and the view data from this Koin scope.
 */
@Composable
fun Scope.resolveComposeView() {
    // Each get() resolves its type from the parameter it fills, so this scope must define both a
    // CyteVikUnsubscribeViewOrchestrator and a DigitalServicesViewModel; otherwise Koin throws
    // when the screen composes.
    CyteVikUnsubscribeComposeView(
        orchestrator = get(),
        viewData = get()
    )
}

/**
 * onClose defaults to a no-op, so callers that omit it still compile, but the close buttons then
 * do nothing.
 */
@Composable
internal fun CyteVikUnsubscribeContent(
    state: CyteVikUnsubscribeUiState,
    onClose: () -> Unit = {}
) {
    // safeDrawingPadding keeps every state's content clear of the system bars and display cutouts.
    StateCrossfade(
        state,
        modifier = Modifier.safeDrawingPadding()
    ) { targetState ->
        when (targetState) {
            CyteVikUnsubscribeUiState.Loading -> LoadingContent()
            CyteVikUnsubscribeUiState.Success -> SuccessContent(onClose = onClose)
            CyteVikUnsubscribeUiState.Error -> ErrorContent(onClose = onClose)
        }
    }
}

@Composable
private fun LoadingContent() {
    // The indicator is centred inside a box that fills the screen.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        VDSProgressIndicator(
            modifier = Modifier
                .padding(vertical = Dimensions.loadingPadding)
        )
    }
}

@Composable
private fun SuccessContent(onClose: () -> Unit) {
    // The footer keeps the close button pinned below the body content.
    VolvoStickyFooter(
        bodyContent = {
            BodyContent(
                title = stringResource(R.string.global_subscriptionUnsubscriptionSuccessTitle),
                description = stringResource(R.string.global_subscriptionUnsubscriptionSuccess),
                image = Icons.Filled.CheckCircle,
                iconTestTag = "unsubscribeSuccessIcon",
                imageTint = Color.Green
            )
        },
        footerTopContent = {
            ButtonPrimary(
                text = stringResource(R.string.global_closeAlert),
                onClick = onClose,
                modifier = Modifier
                    .padding(AppTheme.spacing.contentPadding)
            )
        }
    )
}

@Composable
private fun ErrorContent(onClose: () -> Unit) {
    // This mirrors SuccessContent but uses the failure strings and a red warning icon; the close
    // action is the same.
    VolvoStickyFooter(
        bodyContent = {
            BodyContent(
                title = stringResource(R.string.global_subscriptionUnsubscriptionFailedError),
                description = stringResource(R.string.global_subscriptionUnsubscriptionFailedErrorBody),
                image = Icons.Filled.Warning,
                iconTestTag = "unsubscribeErrorIcon",
                imageTint = Color.Red
            )
        },
        footerTopContent = {
            ButtonPrimary(
                text = stringResource(R.string.global_closeAlert),
                onClick = onClose,
                modifier = Modifier
                    .padding(AppTheme.spacing.contentPadding)
            )
        }
    )
}

@Composable
private fun BodyContent(
    title: String,
    description: String,
    image: ImageVector,
    iconTestTag: String,
    imageTint: Color
) {
    // The column has no bottom padding; the sticky footer supplies the space below it.
    Column(
        modifier = Modifier
            .padding(
                start = AppTheme.spacing.contentPadding,
                top = AppTheme.spacing.sectionTopPadding,
                end = AppTheme.spacing.contentPadding
            ),
    ) {
        ImageContent(image, iconTestTag, imageTint)

        HeadlineText(
            text = title,
            modifier = Modifier.padding(top = AppTheme.spacing.titleTopPadding)
        )
        BodyText(
            text = description,
            modifier = Modifier.padding(top = AppTheme.spacing.descriptionTopPadding)
        )
    }
}

@Composable
private fun ImageContent(image: ImageVector, iconTestTag: String, imageTint: Color) {
    // The image spans the full width at a fixed height of 80dp, and the test-tag string is passed
    // in as the image description.
    VectorImage(
        modifier = Modifier
            .fillMaxWidth()
            .height(80.dp),
        vector = image,
        description = iconTestTag,
        tint = imageTint
    )
}
