/*
 * Compose UI for a retry screen shown after a failed load. A full-size ConstraintLayout places a
 * scrollable main area above an area pinned to the bottom. The main area shows a centred error
 * icon with a heading below it. The bottom area holds a primary button: its label and loading
 * state follow the isRetrying flag in viewData, and a click calls orchestrator.onRetry.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.eligibleplaces.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.galrebex.car.charge.calmelio.ui.agnostic.eligibleplaces.EligiblePlacesContract.EligiblePlacesViewData
import com.galrebex.car.charge.calmelio.ui.agnostic.eligibleplaces.EligiblePlacesOrchestrator
import com.galrebex.torravan.utils.withTestTagAsResourceId
import torravan.buttons.VolvoPrimaryButton as PrimaryButton
import app.icons2.getAllUncategorisedErrorIcon
import app.icons.ErrorIcons
import resources.R
import app.ui.theme.VolvoTheme
import app.ui.text2.VolvoText as StyledText

/**
 * View for the retry screen
 */
@Composable
fun EligiblePlacesRetryComposeView(
    viewData: EligiblePlacesViewData,
    orchestrator: EligiblePlacesOrchestrator,
) {
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        // These references let the two children be constrained against each other as well as
        // against the parent.
        val (mainView, stickyView) = createRefs()

        RetryMainView(
            modifier =
                Modifier.constrainAs(mainView) {
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                    top.linkTo(parent.top)
                    // Tying the main view's bottom to the sticky view's top, with
                    // fillToConstraints height, gives it exactly the space above the button, so
                    // the scrolling content never sits behind the button.
                    bottom.linkTo(stickyView.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
        )

        RetryStickyView(
            modifier =
                Modifier.constrainAs(stickyView) {
                    width = Dimension.fillToConstraints
                    // preferredWrapContent sizes the bottom area to the button but still lets the
                    // layout shrink it to fit its constraints.
                    height = Dimension.preferredWrapContent
                    // Only the bottom is linked, so this area stays pinned to the screen bottom
                    // while the main view scrolls above it.
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            viewData = viewData,
            orchestrator = orchestrator,
        )
    }
}

/**
 * Error icon with the load error heading below it
 */
@Composable
fun RetryHeader() {
    Column {
        // The Unspecified tint keeps the icon's own colours, and the null contentDescription
        // treats the icon as decorative for accessibility services.
        Icon(
            painter = rememberVectorPainter(image = ErrorIcons.getAllUncategorisedErrorIcon()),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().align(Alignment.CenterHorizontally).withTestTagAsResourceId("icon_view"),
            tint = Color.Unspecified,
        )
        // Side margins inset the heading from the screen edges, and the top margin spaces it below
        // the icon.
        StyledText(
            text = stringResource(R.string.charge_location_select_load_error_heading),
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        start = VolvoTheme.spacing.sideMargin,
                        end = VolvoTheme.spacing.sideMargin,
                        top = VolvoTheme.spacing.topMargin,
                    ).withTestTagAsResourceId("retry_header_subtitle"),
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Scrollable main area showing the retry header
 */
@Composable
private fun RetryMainView(
    modifier: Modifier,
) {
    // verticalScroll lets the header scroll when the space above the button is too short to fit
    // it.
    Box(
        contentAlignment = Alignment.Center,
        modifier =
            modifier
                .verticalScroll(rememberScrollState()),
    ) {
        RetryHeader()
    }
}

/**
 * Bottom area holding the retry button
 */
@Composable
private fun RetryStickyView(
    modifier: Modifier,
    viewData: EligiblePlacesViewData,
    orchestrator: EligiblePlacesOrchestrator,
) {
    // collectAsState reads the current value of isRetrying and recomposes this button whenever
    // that value changes.
    val isRetrying by viewData.isRetrying.collectAsState()
    Column(
        modifier = modifier,
    ) {
        PrimaryButton(
            text =
                if (!isRetrying) {
                    stringResource(R.string.charge_btn_retry)
                } else {
                    stringResource(R.string.charge_SC_setup_error_retry_loading)
                },
            loading = isRetrying,
            onClick = orchestrator::onRetry,
            modifier = Modifier.withTestTagAsResourceId("retry_button"),
        )
    }
}
