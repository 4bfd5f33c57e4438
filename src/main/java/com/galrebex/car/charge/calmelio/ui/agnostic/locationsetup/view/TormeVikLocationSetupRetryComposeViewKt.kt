/*
 * Shows a full-screen message telling the user that loading the charging locations failed, laid
 * out in a ConstraintLayout with three areas: a scrollable error message, a close button in the
 * top-end corner and a retry button pinned to the bottom. Both user actions go to the
 * orchestrator: close calls navigateBack and retry calls observeCarLocation. The retry area reads
 * the carLocationLoading flow from the state, so the button's label and loading flag follow that
 * flow. The main area's bottom is linked to the retry area's top, so the retry area's height
 * decides how much room the message gets.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.locationsetup.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import torravan.buttons.VolvoPrimaryButton as ActionButton
import com.galrebex.car.charge.calmelio.ui.agnostic.locationsetup.TormeVikLocationContract
import com.galrebex.car.charge.calmelio.ui.agnostic.locationsetup.TormeVikLocationSetupViewOrchestrator
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import com.galrebex.torravan.utils.withTestTag
import app.icons.ErrorIcons
import app.icons2.getAllUncategorisedErrorIcon
import se.evtanor.vcc.R
import app.ui.text2.VolvoText as AppText
import theme.AppTheme

@Composable
fun TormeVikLocationSetupRetryComposeView(
    viewData: TormeVikLocationContract.TormeVikLocationState,
    orchestrator: TormeVikLocationSetupViewOrchestrator,
) {
    ConstraintLayout(
        modifier =
            Modifier
                .fillMaxSize(),
    ) {
        // Each of the three references is handed to exactly one constrainAs call below, which ties
        // each composable to its own set of anchors.
        val (closeBtnRef, mainContentRef, stickyContentRef) = createRefs()
        // Scrollable content fills the space above the sticky retry area
        RetryMainView(
            modifier =
                Modifier
                    .constrainAs(mainContentRef) {
                        // With fillToConstraints the size spans the linked anchors, so the height
                        // runs from the parent's top down to the retry area's top.
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                        top.linkTo(parent.top)
                        bottom.linkTo(stickyContentRef.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
        )
        // The bar comes after the main content, so it is drawn over it where the two overlap at
        // the top end.
        VolvoNavigationBar(
            actionButtons =
                listOf(
                    NavigationButton.closeIcon { orchestrator.navigateBack() },
                ),
            modifier =
                Modifier
                    .constrainAs(closeBtnRef) {
                        // preferredWrapContent sizes the bar to its content but still lets the
                        // constraints limit it.
                        width = Dimension.preferredWrapContent
                        height = Dimension.preferredWrapContent
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }.withTestTag("close_button"),
        )
        RetryStickyView(
            modifier =
                Modifier
                    .constrainAs(stickyContentRef) {
                        // Only the bottom edge is anchored, so the area wraps its height and sits
                        // at the bottom while filling the width between start and end.
                        width = Dimension.fillToConstraints
                        height = Dimension.preferredWrapContent
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
            viewData = viewData,
            orchestrator = orchestrator,
        )
    }
}

@Composable
private fun RetryMainView(modifier: Modifier) {
    // verticalScroll lets the message scroll when it is taller than the space left above the retry
    // area.
    Box(
        modifier =
            modifier
                .verticalScroll(
                    state =
                        rememberScrollState(),
                ),
        contentAlignment = Alignment.Center,
    ) {
        RetryHeader()
    }
}

@Composable
private fun RetryHeader() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // fillMaxWidth plus CenterHorizontally centres the icon, and the theme's error colour
        // tints it.
        Icon(
            painter = rememberVectorPainter(ErrorIcons.getAllUncategorisedErrorIcon()),
            contentDescription = null,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .withTestTag("icon_view"),
            tint = (MaterialTheme.colors.error),
        )
        // Side margins keep the text off the screen edges, and the top margin separates it from
        // the icon.
        AppText(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        start = AppTheme.spacing.horizontalMargin,
                        top = AppTheme.spacing.verticalMargin,
                        end = AppTheme.spacing.horizontalMargin,
                    ).withTestTag("retry_header_subtitle"),
            text = "Sorry, We failed to load the charging locations.",
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
private fun RetryStickyView(
    modifier: Modifier,
    viewData: TormeVikLocationContract.TormeVikLocationState,
    orchestrator: TormeVikLocationSetupViewOrchestrator,
) {
    // The by delegate reads the StateFlow's current value, so each emission recomposes this area
    // and switches the button state.
    val isLoading by viewData.carLocationLoading.collectAsState()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ActionButton(
            text =
                if (isLoading) {
                    stringResource(R.string.charge_SC_setup_error_retry_loading)
                } else {
                    stringResource(R.string.charge_SC_setup_error_retry_btn)
                },
            loading = isLoading,
            onClick =
                remember(orchestrator) {
                    orchestrator::observeCarLocation
                },
            modifier = Modifier.withTestTag("retry_button"),
        )
    }
}
