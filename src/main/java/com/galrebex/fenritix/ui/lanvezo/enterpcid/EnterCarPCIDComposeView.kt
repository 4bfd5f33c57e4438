/*
 * Draws a scrollable screen with a title, a description, a text input and two stacked buttons, and
 * passes user actions to the orchestrator. The view data holds two observable states: the typed
 * PCID, which the input reads and also writes, and an activate-enabled flag, which only sets the
 * first button's enabled state. Each edit updates the PCID state first and then calls the
 * orchestrator. Button clicks go straight to the orchestrator's activate and cancel handlers.
 */
package com.galrebex.fenritix.ui.lanvezo.enterpcid

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.inputs.buttons.VolvoButtonParameters
import com.galrebex.torravan.inputs.buttons.VolvoStackButton
import com.galrebex.torravan.inputs.input.VolvoInputField
import com.galrebex.torravan.navigation.headers.VolvoSubHeader
import com.galrebex.torravan.theme.VolvoSpacing
import resources.StringResources

@Composable
internal fun EnterCarPCIDComposeView(
    orchestrator: EnterCarPCIDOrchestrator,
    viewData: EnterCarPCIDContract.EnterCarPCIDViewData
) {
    // The scroll state is remembered, so the scroll position survives recomposition.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(VolvoTheme.colors.background.primary)
            .verticalScroll(state = rememberScrollState()),
    ) {
        // There are two references, one for each Column below, which places it through its
        // constrainAs modifier.
        val (topView, bottomView) = createRefs()
        // The title, description and input are stacked in this order and centred horizontally.
        Column(
            modifier = topViewConstraintModifier(topView),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TitleView()
            DescriptionView()
            PCIDInputView(orchestrator, viewData)
        }

        // The buttons are laid out separately so they can be anchored to the bottom edge.
        Column(
            modifier = bottomViewConstraintModifier(bottomView),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ActionButtonsView(orchestrator, viewData)
        }
    }
}

@Composable
private fun TitleView() {
    VolvoSubHeader(
        text = stringResource(StringResources.fenriTix_lanvezo_enterPCID_title),
        modifier = Modifier
            .padding(top = VolvoTheme.spacing.xsmall)
            .testTag("title_view")
    )
}

@Composable
private fun DescriptionView() {
    VolvoText(
        modifier = Modifier
            .padding(top = VolvoSpacing.small)
            .padding(horizontal = VolvoSpacing.medium)
            .testTag("description_view"),
        text = stringResource(StringResources.fenriTix_lanvezo_enterPCID_desc),
        textAlign = TextAlign.Center
    )
}

@Composable
private fun PCIDInputView(
    orchestrator: EnterCarPCIDOrchestrator,
    viewData: EnterCarPCIDContract.EnterCarPCIDViewData
) {
    // collectAsState recomposes the field whenever pcidState changes, and the delegate reads its
    // current value.
    val pcid by viewData.pcidState.collectAsState()
    // The field shows only what pcidState holds, so each edit must be written back to it or the
    // typed text would not appear. The orchestrator is notified after the state is updated.
    VolvoInputField(
        text = pcid,
        modifier = Modifier
            .padding(top = VolvoTheme.spacing.medium)
            .testTag("PCID_input_view"),
        label = stringResource(StringResources.fenriTix_lanvezo_enterPCID_textfield_label),
        onValueChanged = {
            viewData.pcidState.value = it
            orchestrator.onPcidChanged(it)
        }
    )
}

@Composable
private fun ActionButtonsView(
    orchestrator: EnterCarPCIDOrchestrator,
    viewDataObservable: EnterCarPCIDContract.EnterCarPCIDViewData
) {
    // The activate button's enabled flag is collected from activateEnabled, so toggling that state
    // recomposes the button. The cancel button is given no enabled value.
    VolvoStackButton(
        modifier = Modifier
            .padding(
                bottom = VolvoSpacing.large
            ),
        firstButtonParameters = VolvoButtonParameters(
            text = stringResource(StringResources.fenriTix_lanvezo_enterPCID_btn_activate),
            testTag = "activate_button",
            enabled = viewDataObservable.activateEnabled.collectAsState().value,
            onClick = {
                orchestrator.onActivate()
            }
        ),
        secondButtonParameters = VolvoButtonParameters(
            text = stringResource(StringResources.fenriTix_lanvezo_enterPCID_btn_cancel),
            testTag = "cancel_button",
            type = ButtonType.Secondary,
            onClick = {
                orchestrator.onCancel()
            }
        ),
    )
}

// Fills the width and is vertically pinned between the parent's top and bottom.
private fun ConstraintLayoutScope.topViewConstraintModifier(
    topViewRef: ConstrainedLayoutReference
) = Modifier.constrainAs(topViewRef) {
    // fillToConstraints stretches the width across the horizontal anchors that
    // centerHorizontallyTo sets.
    width = Dimension.fillToConstraints
    height = Dimension.wrapContent
    centerHorizontallyTo(parent)
    // Because it is linked to both the top and bottom edges, this column is centred vertically
    // within the layout.
    top.linkTo(parent.top)
    bottom.linkTo(parent.bottom)
}

/**
 * Centred horizontally and pinned to the parent's bottom. Width fills the parent and height follows the buttons.
 */
private fun ConstraintLayoutScope.bottomViewConstraintModifier(
    bottomViewRef: ConstrainedLayoutReference
) = Modifier.constrainAs(bottomViewRef) {
    width = Dimension.fillToConstraints
    height = Dimension.wrapContent
    centerHorizontallyTo(parent)
    // Only the bottom edge is linked, so the buttons sit against the layout's bottom whatever
    // their height.
    bottom.linkTo(parent.bottom)
}
