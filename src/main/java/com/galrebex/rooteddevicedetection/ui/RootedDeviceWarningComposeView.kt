/*
 * Shows a full-screen warning about a rooted device: scrollable explanatory content, with an
 * acknowledgement checkbox and two buttons pinned below it. The Scope extension resolves the
 * orchestrator and state reader from Koin and passes them to the internal composable, which stacks
 * MainView over ActionsView. The acknowledged flag is read from the reader's flow and changed only
 * through the orchestrator, so the UI never holds its own copy. The back press, continue and close
 * actions are all handed to the orchestrator.
 */
package com.galrebex.rooteddevicedetection.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import torravan.buttons.VolvoButtonParameters
import torravan.buttons.VolvoDoubleButton
import app.checkboxui.VolvoCheckbox
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.inputs.checkbox.CheckboxStatus
import com.galrebex.torravan.utils.withTestTagAsResourceId
import headers.VolvoHeader
import org.koin.core.scope.Scope
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText
import app.ui.theme.VolvoTheme

@Composable
internal fun RootedDeviceWarningComposeView(
    orchestrator: RootedDeviceWarningViewOrchestrator,
    viewData: RootedDeviceWarningContract.WarningStateReader,
) {
    // Intercepts the system back gesture so the default back behaviour does not run and the
    // orchestrator decides what back does.
    BackHandler { orchestrator.onBackPressed() }
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(VolvoTheme.spacing.sectionSpacing),
    ) {
        // Remembered so the scroll position survives recomposition; only MainView scrolls, so the
        // actions never scroll off screen.
        val scrollState = rememberScrollState()
        // weight(1f) gives MainView whatever height is left after ActionsView is measured, keeping
        // the checkbox and buttons fixed at the bottom while long text scrolls.
        MainView(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(scrollState),
        )
        ActionsView(viewData, orchestrator)
    }
}

@Composable
fun MainView(
    modifier: Modifier,
) {
    // The caller's modifier carries the weight and scroll, so it goes on this Column, while each
    // child starts from a fresh Modifier.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
    ) {
        VolvoImage(
            modifier = Modifier
                .padding(top = VolvoTheme.spacing.iconTopPadding)
                .fillMaxWidth()
                .withTestTagAsResourceId("rooted_device_warning_icon"),
            source = Source.Local(painterResource(R.drawable.rooted_device_warning)),
            contentDescription = stringResource(StringResourceIds.rootDetection_content_desc_icon),
        )
        VolvoHeader(
            modifier = Modifier
                .padding(horizontal = VolvoTheme.spacing.horizontalPadding)
                .padding(top = VolvoTheme.spacing.titleTopPadding)
                .withTestTagAsResourceId("rooted_device_warning_title"),
            header = stringResource(StringResourceIds.rootDetection_title),
        )
        VolvoText(
            modifier = Modifier
                .padding(horizontal = VolvoTheme.spacing.horizontalPadding)
                .padding(top = VolvoTheme.spacing.sectionSpacing)
                .withTestTagAsResourceId("rooted_device_warning_description_info"),
            text = stringResource(StringResourceIds.rootDetection_description_info),
        )
        VolvoText(
            modifier = Modifier
                .padding(horizontal = VolvoTheme.spacing.horizontalPadding)
                .padding(top = VolvoTheme.spacing.actionTopPadding)
                .withTestTagAsResourceId("rooted_device_warning_description_action"),
            text = stringResource(StringResourceIds.rootDetection_description_action),
        )
    }
}

@Composable
internal fun ActionsView(
    viewData: RootedDeviceWarningContract.WarningStateReader,
    orchestrator: RootedDeviceWarningViewOrchestrator,
) {
    // collectAsState without an initial value works only on a StateFlow, so the reader's current
    // value is used at once and each new emission recomposes this view.
    val checkedState: State<Boolean> = viewData.warningAcknowledgedFlow.collectAsState()

    Column(
        verticalArrangement = Arrangement.Top,
    ) {
        VolvoCheckbox(
            modifier = Modifier
                .padding(horizontal = VolvoTheme.spacing.horizontalPadding)
                .withTestTagAsResourceId("acknowledge_warning_checkbox"),
            text = stringResource(StringResourceIds.rootDetection_acknowledge_warning),
            status = if (checkedState.value) CheckboxStatus.Checked else CheckboxStatus.Unchecked,
            onChange = { orchestrator.setWarningAcknowledged(!checkedState.value) },
        )

        // Continue is enabled only while the flag is true, so the user must tick the checkbox
        // first; close has no condition and calls quit.
        VolvoDoubleButton(
            firstButtonParameters = VolvoButtonParameters(
                text = stringResource(StringResourceIds.rootDetection_continue_button),
                type = ButtonType.Primary,
                enabled = checkedState.value,
                contentDescription = "continue_button",
                onClick = { orchestrator.onContinueButtonClicked() },
            ),
            secondButtonParameters = VolvoButtonParameters(
                text = stringResource(StringResourceIds.rootDetection_close_app),
                type = ButtonType.Secondary,
                contentDescription = "close_app_button",
                onClick = { orchestrator.quit() },
            ),
        )
    }
}


/**
 * Koin resolves both arguments from this scope by their types, and get throws if either type has
 * no definition there.
 */
@Composable
fun Scope.RootedDeviceWarningComposeView() {
    RootedDeviceWarningComposeView(
        orchestrator = get(),
        viewData = get(),
    )
}
