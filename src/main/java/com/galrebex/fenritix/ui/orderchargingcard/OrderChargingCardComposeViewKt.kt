/*
 * Builds a scrollable order card screen with an image, a title and a description in an upper
 * column, and a call-support button and a cancel button in a lower column. Both columns sit in one
 * constraint layout. A packed vertical chain places them, and two scope extension helpers give
 * each column full width and wrap-content height. Button clicks go to the orchestrator, and the
 * call-support button's enabled state is collected from the view data, so the screen recomposes
 * when it changes.
 */
package com.galrebex.fenritix.ui.orderchargingcard

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension

import com.galrebex.uicompose.button.ButtonType
import com.galrebex.uicompose.button.VolvoButtonParameters
import com.galrebex.uicompose.button.VolvoStackButton
import com.galrebex.uicompose.header.HeaderAlignment
import com.galrebex.uicompose.header.VolvoSubHeader
import app.ui.text2.VolvoText
import com.galrebex.torravan.theme.VolvoTheme

import resources.DimensionResources
import resources.DrawableResources
import resources.StringResources

/**
 * Holds no state of its own. The orchestrator handles clicks, and the view data supplies the state
 * that drives the buttons.
 */
@Composable
fun OrderCardComposeView(orchestrator: EventFactory, viewData: FeedbackAnalytics.ViewData) {
    // The layout fills the screen and scrolls vertically, so the lower buttons can still be
    // reached when the content is taller than the screen.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(VolvoTheme.colors.background.primary)
            .verticalScroll(rememberScrollState())
    ) {
        // Each reference has to be attached to exactly one child through constrainAs so the chain
        // can place it.
        val (upperSection, bottomSection) = createRefs()
        // The upper content and the action buttons are chained one above the other
        createVerticalChain(upperSection, bottomSection, chainStyle = ChainStyle.Packed)
        // The order of these three calls sets their top-to-bottom order inside the column.
        Column(modifier = upperSectionConstraintModifier(upperSection)) {
            CardImageView()
            TitleView()
            SubheadingView()
        }
        Column(modifier = bottomSectionConstraintModifier(bottomSection)) {
            ActionButtonsView(viewData, orchestrator)
        }
    }
}

@Composable
private fun CardImageView() {
    // A null contentDescription marks the image as decorative for accessibility services.
    // FillBounds stretches it to the fixed height and full width, which can change its aspect
    // ratio.
    Image(
        painter = painterResource(DrawableResources.public_charging_intro_header_2),
        contentDescription = null,
        modifier = Modifier
            .height(dimensionResource(DimensionResources.order_card_image_height))
            .fillMaxWidth()
            .testTag("card_image_view"),
        contentScale = ContentScale.FillBounds
    )
}

@Composable
private fun TitleView() {
    VolvoSubHeader(
        Modifier.padding(top = VolvoTheme.spacing.large),
        stringResource(StringResources.fenriTix_order_card_title),
        HeaderAlignment.Start
    )
}

@Composable
private fun SubheadingView() {
    VolvoText(
        modifier = Modifier.padding(horizontal = VolvoTheme.spacing.large, vertical = VolvoTheme.spacing.medium),
        text = stringResource(StringResources.fenriTix_order_card_desc),
        textAlign = TextAlign.Start
    )
}

@Composable
private fun ActionButtonsView(viewData: FeedbackAnalytics.ViewData, orchestrator: EventFactory) {
    // collectAsState subscribes during composition, so each new enabled value recomposes this
    // function and rebuilds the parameters.
    val callSupportButtonParameters = VolvoButtonParameters(
        text = stringResource(StringResources.fenriTix_order_card_call),
        enabled = viewData.isCallSupportEnabled.collectAsState().value,
        testTag = "call_support_button",
        onClick = { orchestrator.onCallSupportClicked() }
    )
    // Unlike the call-support button, its enabled state is not tied to the view data.
    val cancelButtonParameters = VolvoButtonParameters(
        text = stringResource(StringResources.fenriTix_order_card_cancel),
        type = ButtonType.Secondary,
        testTag = "cancel_button",
        onClick = { orchestrator.onCancelClicked() }
    )
    // Call support is passed as the primary button and cancel as the secondary; the test tags set
    // above let UI tests find each one.
    VolvoStackButton(
        primaryButton = callSupportButtonParameters,
        secondaryButton = cancelButtonParameters
    )
}

/**
 * fillToConstraints makes the width span the parent, because centerHorizontallyTo links both start
 * and end to it. preferredWrapContent lets the height follow the content.
 */
private fun ConstraintLayoutScope.bottomSectionConstraintModifier(bottomSectionRef: ConstrainedLayoutReference): Modifier =
    Modifier.constrainAs(bottomSectionRef) {
        width = Dimension.fillToConstraints
        height = Dimension.preferredWrapContent
        centerHorizontallyTo(parent)
    }

/**
 * Sets the same constraints as the bottom-section helper, so both columns share the full layout
 * width.
 */
private fun ConstraintLayoutScope.upperSectionConstraintModifier(upperSectionRef: ConstrainedLayoutReference): Modifier =
    Modifier.constrainAs(upperSectionRef) {
        width = Dimension.fillToConstraints
        height = Dimension.preferredWrapContent
        centerHorizontallyTo(parent)
    }
