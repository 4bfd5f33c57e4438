/*
 * Renders the first of two activation steps, where the user enters a serial number: a navigation
 * bar, a centred title and description, one input field and a bottom button. The field's text
 * comes from the view state's serial number flow, collected as Compose state so each emission
 * recomposes the screen. Back, close, typing and the bottom button are all handed to the
 * orchestrator, and this view keeps no state of its own.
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
 * Declared on ColumnScope so the inner column can use weight; the caller must place it inside a
 * Column, which stacks the bar, the body and the button vertically.
 */
@Composable
fun ColumnScope.PrivorioActivationStepOneComposeView(orchestrator: PrivorioActivationViewOrchestrator, viewData: PrivorioActivationContract.PrivorioActivationViewState) {
    // The collection lasts while this composable is in composition; both the field text and the
    // button's enabled flag read this value, so both update together.
    val serialData = viewData.serialNumber.collectAsState()
    val spacing = VolvoTheme.spacing
    // The shared step title is formatted with 1 and 2, giving step 1 of 2; the close action passes
    // a fixed label naming this screen to the orchestrator.
    VolvoNavigationBar(
        modifier = Modifier.withTestTagAsResourceId("navigation_view"),
        title = formatMessage(stringResource(StringResourceIds.privorio_ghostOne_setup_nav_title_step), 1, 2),
        navigationButton = NavigationButton.backIcon(orchestrator::showScheduleSetup),
        actionButtons = listOf(
            NavigationButton.closeIcon { orchestrator.onCloseClicked("enter serial number privorio set up") },
        ),
    )
    // weight(1f) gives this column all the height left by the bar and the button.
    Column(
        modifier = Modifier.weight(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TitleText(
            modifier = Modifier
                .padding(top = spacing.titleTop)
                .withTestTagAsResourceId("title_view"),
            text = stringResource(StringResourceIds.privorio_ghostOne_setup_step1_title),
            alignment = HeaderAlignment.Center
        )
        volvoText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = spacing.horizontal, top = spacing.descriptionTop, end = spacing.horizontal)
                .withTestTagAsResourceId("description_view"),
            text = stringResource(StringResourceIds.privorio_ghostOne_setup_step1_desc),
            textAlign = TextAlign.Center,
        )
        // The field only displays the collected value, so typed text appears only once the
        // orchestrator's handler pushes it back into the flow. The bottom button checks this same
        // value with isNotBlank, so "   " keeps it disabled while "A1" enables it.
        VolvoInputField(
            modifier = Modifier.padding(top = spacing.inputTop),
            text = serialData.value,
            label = stringResource(StringResourceIds.privorio_ghostOne_setup_step1_input),
            testTag = "add_serial_field",
            onValueChanged = orchestrator::showMessage,
        )
    }
    // Placed below the weighted column so it stays at the bottom
    volvoPrimaryButton(
        modifier = Modifier.withTestTagAsResourceId("continue_btn"),
        text = stringResource(StringResourceIds.privorio_ghostOne_setup_step1_btn),
        enabled = serialData.value.isNotBlank(),
        onClick = orchestrator::onBackClicked,
    )
}
