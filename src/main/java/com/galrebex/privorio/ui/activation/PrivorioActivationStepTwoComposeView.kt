/*
 * Renders the second and last activation step, where the user enters a PUK code, with the same
 * layout as the first step: navigation bar, centred title and description, one input field and a
 * bottom button. The field's text is collected from a flow in the view state, so each emission
 * recomposes the screen. Navigation, closing, typing and completion are all passed to the
 * orchestrator, which owns every state change.
 */
package com.galrebex.privorio.ui.activation

import androidx.compose.foundation.layout.Arrangement
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import torravan.buttons.VolvoPrimaryButton as volvoPrimaryButton
import com.galrebex.torravan.inputs.input.VolvoInputField
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.utils.formatMessage
import com.galrebex.torravan.utils.withTestTagAsResourceId
import headers.TitleText
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme

/**
 * As a ColumnScope extension it must be called inside a Column; the weighted body column then sits
 * between the bar and the bottom button.
 */
@Composable
fun ColumnScope.PrivorioActivationStepTwoComposeView(orchestrator: PrivorioActivationViewOrchestrator, viewData: PrivorioActivationContract.PrivorioActivationViewState) {
    // Reading value in both the field and the button ties the button's enabled state to the text
    // currently in the flow.
    val pukCode = viewData.screenNameFlow.collectAsState()
    val spacing = VolvoTheme.spacing
    // The title uses the shared step string with 2 and 2, giving step 2 of 2; the close callback
    // sends a fixed label naming this screen.
    VolvoNavigationBar(
        modifier = Modifier.withTestTagAsResourceId("navigation_view"),
        title = formatMessage(stringResource(StringResourceIds.privorio_ghostOne_setup_nav_title_step), 2, 2),
        navigationButton = NavigationButton.backIcon(orchestrator::navigateToHome),
        actionButtons = listOf(
            NavigationButton.closeIcon { orchestrator.onCloseClicked("enter puk code privorio set up") },
        ),
    )
    // Taking weight(1f) lets this column fill the leftover height, so the button below is pushed
    // to the bottom edge.
    Column(
        modifier = Modifier.weight(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TitleText(
            modifier = Modifier
                .padding(top = spacing.titleTop)
                .withTestTagAsResourceId("title_view"),
            text = stringResource(StringResourceIds.privorio_ghostOne_setup_step2_title),
            alignment = HeaderAlignment.Center
        )
        volvoText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = spacing.horizontal, top = spacing.descriptionTop, end = spacing.horizontal)
                .withTestTagAsResourceId("description_view"),
            text = stringResource(StringResourceIds.privorio_ghostOne_setup_step2_desc),
            textAlign = TextAlign.Center,
        )
        // Input is not stored locally: typed text reaches the screen only after the orchestrator's
        // handler updates the flow. The button below is enabled only for non-blank text, so an
        // empty or whitespace-only value leaves it disabled.
        VolvoInputField(
            modifier = Modifier.padding(top = spacing.inputTop),
            text = pukCode.value,
            label = stringResource(StringResourceIds.privorio_ghostOne_setup_step2_input),
            testTag = "add_puk_field",
            onValueChanged = orchestrator::showSubtitle,
        )
    }
    // Placed below the weighted column so it stays at the bottom
    volvoPrimaryButton(
        modifier = Modifier.withTestTagAsResourceId("complete_btn"),
        text = stringResource(StringResourceIds.privorio_ghostOne_setup_step2_btn),
        enabled = pukCode.value.isNotBlank(),
        onClick = orchestrator::showWifiSetup,
    )
}
