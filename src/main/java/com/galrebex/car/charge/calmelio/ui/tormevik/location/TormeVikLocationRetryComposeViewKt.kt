/*
 * Builds the location retry screen shown after a setup error. A full-size ConstraintLayout places
 * a scrollable, centred error heading and description above a retry button pinned to the bottom,
 * with a close icon in the top end corner. The button's loading look follows the isRetryVisible
 * state flow from TormeVikLocationContract.LocationStateFlows. Retry and close taps are passed
 * straight to the TormeVikLocationView orchestrator, so the screen holds no state of its own.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.location

import androidx.compose.foundation.layout.Box
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.utils.withTestTag
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme
import torravan.buttons.VolvoPrimaryButton as volvoPrimaryButton
import headers.TitleText

/**
 * Stacks the centred title over the description, both taken from string resources. The description
 * gets theme spacing on the start, end and top, which keeps it off the screen edges and apart from
 * the title.
 */
@Composable
private fun RetryHeader() {
    Column {
        TitleText(
            modifier = Modifier.withTestTag("retry_header_title"),
            text = stringResource(StringResourceIds.charge_SC_setup_error_heading),
            alignment = HeaderAlignment.Center,
        )
        volvoText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = VolvoTheme.spacing.horizontal,
                    end = VolvoTheme.spacing.horizontal,
                    top = VolvoTheme.spacing.vertical,
                )
                .withTestTag("retry_header_subtitle"),
            text = stringResource(StringResourceIds.charge_SC_setup_error_desc),
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
private fun RetryMainView(modifier: Modifier) {
    // verticalScroll needs a bounded height, which the constraints in
    // TormeVikLocationRetryComposeView supply.
    Box(modifier = modifier.verticalScroll(rememberScrollState())) {
        RetryHeader()
    }
}

/**
 * Each new value of isRetryVisible recomposes the button. The label switches between the loading
 * string and the normal retry string, and the loading flag is set to match.
 */
@Composable
private fun RetryStickyView(
    modifier: Modifier,
    viewData: TormeVikLocationContract.LocationStateFlows,
    orchestrator: TormeVikLocationView,
) {
    // While true, the button shows its loading text and state
    val isLoading: Boolean by viewData.isRetryVisible.collectAsState()
    Column(modifier = modifier) {
        volvoPrimaryButton(
            modifier = Modifier.withTestTag("retry_button"),
            text = if (isLoading) stringResource(StringResourceIds.charge_SC_setup_error_retry_loading) else stringResource(StringResourceIds.charge_SC_setup_error_retry_btn),
            loading = isLoading,
            onClick = orchestrator::onRetryButtonClicked,
        )
    }
}

@Composable
internal fun TormeVikLocationRetryComposeView(viewData: TormeVikLocationContract.LocationStateFlows, orchestrator: TormeVikLocationView) {
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        // Three references: the scroll area, the close bar and the bottom button.
        val (
            closeButton,
            retryHeader,
            stickyView,
        ) = createRefs()
        RetryMainView(
            modifier = Modifier
                .constrainAs(retryHeader) {
                    width = Dimension.fillToConstraints
                    // The height fills the space from the parent top to the top of the sticky
                    // view. On an 800 dp screen with a 120 dp button, the scroll box gets 680 dp,
                    // and text longer than that scrolls.
                    height = Dimension.fillToConstraints
                    // The scroll area also starts at the parent top, so the close bar overlaps its
                    // top end corner and does not push it down.
                    top.linkTo(parent.top)
                    bottom.linkTo(stickyView.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
        )
        // The close bar is declared after the scroll area, so it is drawn above that content where
        // the two overlap.
        VolvoNavigationBar(
            modifier = Modifier
                .constrainAs(closeButton) {
                    width = Dimension.wrapContent
                    height = Dimension.wrapContent
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                }
                .withTestTag("close_button"),
            actionButtons = listOf(NavigationButton.closeIcon {
                orchestrator.onCloseClicked()
            }),
        )
        RetryStickyView(
            modifier = Modifier
                .constrainAs(stickyView) {
                    width = Dimension.fillToConstraints
                    // wrapContent lets the button keep its natural height. The scroll area then
                    // takes whatever height is left above it.
                    height = Dimension.wrapContent
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            viewData = viewData,
            orchestrator = orchestrator,
        )
    }
}
