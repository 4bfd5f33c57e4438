/*
 * Shows the fluid info screen as a dialog. Its title, description, button labels and layout flag
 * come from flows in the view data, which are read as lifecycle-aware state, so new values redraw
 * the dialog. Button clicks and dismissal are passed on to the orchestrator. The scope-bound
 * variant takes both dependencies from a Koin scope. Small top-level helpers read the current
 * values out of the collected state.
 */
package com.galrebex.car.maintenance.ui.fluids.info

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import buttons.ButtonParams
import torravan.buttons.VolvoButton
import buttons.VolvoDoubleButton
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.inputs.buttons.VolvoDoubleButtonType
import com.galrebex.torravan.utils.UiText
import dialogs.VolvoDialog
import org.koin.core.scope.Scope

@Composable
fun FluidInfoComposeView(orchestrator: FluidInfoViewOrchestrator, viewData: FluidInfoViewData) {
    // Each flow is collected only while the lifecycle is at least STARTED, and each new value
    // recomposes the code that reads it.
    val titleState = viewData.title.collectAsStateWithLifecycle()
    val descriptionState = viewData.description.collectAsStateWithLifecycle()
    val primaryButtonTextState = viewData.primaryButtonText.collectAsStateWithLifecycle()
    val secondaryButtonTextState = viewData.secondaryButtonText.collectAsStateWithLifecycle()
    val flagState = viewData.flag.collectAsStateWithLifecycle()
    // Visibility is fixed to true, so whoever hosts this composable decides whether the dialog
    // shows. Dismissal only calls the orchestrator, which asks navigation to dismiss.
    VolvoDialog(
        title = unwrapTitle(titleState).asString(),
        description = unwrapDescription(descriptionState).asString(),
        isVisible = true,
        isCancelable = true,
        isDismissable = true,
        onDismiss = orchestrator::onDismiss,
        content = {
            // A single primary button while the flag is off, a vertical pair of buttons otherwise.
            if (!flagOf(flagState)) {
                // The primary button has the same tag in both layouts, so a lookup by that tag
                // finds it whichever layout is shown.
                VolvoButton(
                    text = primaryButtonTextOf(primaryButtonTextState).asString(),
                    onClick = orchestrator::onPrimaryButtonClicked,
                    tag = "fluid_info_primary_button",
                )
            } else {
                // A null secondary label falls back to an empty string, so the button still
                // renders, just without text.
                VolvoDoubleButton(
                    primary = ButtonParams(
                        text = primaryButtonTextOf(primaryButtonTextState).asString(),
                        type = ButtonType.Primary,
                        tag = "fluid_info_primary_button",
                        onClick = orchestrator::onPrimaryButtonClicked,
                    ),
                    secondary = ButtonParams(
                        text = secondaryButtonTextOf(secondaryButtonTextState)?.asString() ?: "",
                        type = ButtonType.Secondary,
                        tag = "fluid_info_secondary_button",
                        onClick = orchestrator::onSecondaryButtonClicked,
                    ),
                    type = VolvoDoubleButtonType.Vertical,
                )
            }
        },
    )
}

/**
 * Koin resolves the orchestrator and the view data from this scope, and get throws if either has
 * no definition there.
 */
@Composable
fun Scope.FluidInfoComposeView() {
    FluidInfoComposeView(
        orchestrator = get(),
        viewData = get(),
    )
}

/**
 * Reading State.value during composition registers the read, so a change recomposes whichever
 * scope called these helpers.
 */
fun unwrapTitle(value: State<UiText>): UiText = value.value
fun unwrapDescription(value: State<UiText>): UiText = value.value
fun unwrapPrimaryButton(value: State<UiText>): UiText = value.value
fun unwrapSecondaryButton(value: State<UiText?>): UiText? = value.value
fun unwrapFlag(value: State<Boolean>): Boolean = value.value
/**
 * The three Of helpers only delegate to the matching unwrap helpers and add no logic.
 */
fun primaryButtonTextOf(value: State<UiText>): UiText = unwrapPrimaryButton(value)
fun secondaryButtonTextOf(value: State<UiText?>): UiText? = unwrapSecondaryButton(value)
fun flagOf(value: State<Boolean>): Boolean = unwrapFlag(value)
