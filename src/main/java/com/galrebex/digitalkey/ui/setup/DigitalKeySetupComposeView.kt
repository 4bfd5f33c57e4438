/*
 * Builds a three-step full-screen wizard for setting up a digital key: unlock and drive, sharing,
 * then create your key. The view turns the step index and the create-key flag from the view data
 * into Compose state, and it rebuilds the step list whenever either value changes. Each step sends
 * its primary button, close and back actions to the orchestrator. Back on each later step calls
 * the orchestrator's show method for the step before it, so the order of steps must stay the same
 * as the order of these handlers.
 */
package com.galrebex.digitalkey.ui.setup

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import torravan.buttons.VolvoPrimaryButton as PrimaryButton
import com.galrebex.torravan.navigation.navigationbars.NavigationBarAction
import com.galrebex.torravan.navigation.navigationbars.NavigationBarContent
import com.galrebex.torravan.sheet.fullscreenactionsheet.ActionSheetMedia
import com.galrebex.torravan.sheet.fullscreenwizardsheet.FullScreenWizardView
import com.galrebex.torravan.sheet.fullscreenwizardsheet.WizardStep
import iconvectors.Close
import icons.IconResourceIds
import org.koin.core.scope.Scope
import sheet.SheetConfig
import resources.StringResources
import theme.AppSpacing

// Resolves the orchestrator and the view data from this Koin scope.
@Composable
fun Scope.DigitalKeySetupComposeView() {
    // Koin's get() resolves each argument by the parameter type it is passed to, so both types
    // must be declared in this scope.
    DigitalKeySetupComposeView(
        orchestrator = get(),
        viewData = get(),
    )
}

@Composable
fun DigitalKeySetupComposeView(
    orchestrator: DigitalKeySetupOrchestrator,
    viewData: DigitalKeySetupViewData,
) {
    // The collectAsState() overload with no initial value is defined on StateFlow, so it starts
    // from the flow's current value and recomposes on each new value.
    val stepIndex by viewData.stepIndex().collectAsState()
    // A change here rebuilds only the third step's button state, because the flag is passed into
    // createYourKeyStep.
    val createKeyEnabled by viewData.createKeyEnabled().collectAsState()

    // Positions in this list are the step indices: 0 is unlock and drive, 1 is sharing and 2 is
    // create your key.
    FullScreenWizardView(
        initialStepIndex = stepIndex,
        steps = listOf(
            unlockAndDriveStep(orchestrator),
            sharingStep(orchestrator),
            createYourKeyStep(createKeyEnabled, orchestrator),
        ),
    )
}

@Composable
fun unlockAndDriveStep(orchestrator: DigitalKeySetupOrchestrator): WizardStep {
    // This is the first step, so back calls onBackPressed instead of a show method for a step.
    return WizardStep(
        header = stringResource(StringResources.digitalKey_wizard_header),
        title = stringResource(StringResources.digitalKey_wizard_h1),
        subtitle = stringResource(StringResources.digitalKey_wizard_s1),
        content = ActionSheetMedia.Image(SelectableCar.Defaults.unlockContent()),
        buttonContent = {
            Column {
                // The button starts the flow through onGetStartedTap.
                PrimaryButton(
                    modifier = Modifier.padding(horizontal = AppSpacing.current.gutter),
                    text = stringResource(StringResources.digitalKey_wizard_cta1),
                    onClick = orchestrator::onGetStartedTap,
                )
            }
        },
        availability = SheetConfig(
            isBackEnabled = true,
            onBackPressed = orchestrator::onBackPressed,
        ),
    )
}

@Composable
fun sharingStep(orchestrator: DigitalKeySetupOrchestrator): WizardStep {
    // This step alone adds a trailing close action to the navigation bar, and that action calls
    // onCloseTap.
    return WizardStep(
        header = stringResource(StringResources.digitalKey_wizard_header),
        title = stringResource(StringResources.digitalKey_wizard_h2),
        subtitle = stringResource(StringResources.digitalKey_wizard_s2),
        content = ActionSheetMedia.Image(SelectableCar.Defaults.sharingContent()),
        buttonContent = {
            Column {
                // Continue calls onContinueTap, not showSharing or another direct step switch.
                PrimaryButton(
                    modifier = Modifier.padding(horizontal = AppSpacing.current.gutter),
                    text = stringResource(StringResources.digitalKey_wizard_continue),
                    onClick = orchestrator::onContinueTap,
                )
            }
        },
        availability = SheetConfig(
            isBackEnabled = true,
            navigationBar = NavigationBarContent.TrailingAction(
                NavigationBarAction(
                    icon = IconResourceIds.Close,
                    onClick = orchestrator::onCloseTap,
                    contentDescription = stringResource(StringResources.action_dismiss),
                ),
            ),
            onBackPressed = orchestrator::showUnlockAndDrive,
        ),
    )
}

@Composable
fun createYourKeyStep(
    createKeyEnabled: Boolean,
    orchestrator: DigitalKeySetupOrchestrator,
): WizardStep {
    // This final step is the only one that also sets an illustration in addition to its content
    // image.
    return WizardStep(
        header = stringResource(StringResources.digitalKey_wizard_header),
        title = stringResource(StringResources.digitalKey_create_dk),
        subtitle = stringResource(StringResources.digitalKey_create_dk_subtitle),
        content = ActionSheetMedia.Image(SelectableCar.Defaults.createKeyContent()),
        illustration = SelectableCar.Defaults.illustration(),
        buttonContent = {
            Column {
                // When createKeyEnabled is false, the button is shown disabled.
                PrimaryButton(
                    modifier = Modifier.padding(horizontal = AppSpacing.current.gutter),
                    text = stringResource(StringResources.digitalKey_open_wallet),
                    enabled = createKeyEnabled,
                    onClick = { if (createKeyEnabled) orchestrator.onOpenWalletTap() },
                )
            }
        },
        availability = SheetConfig(
            isBackEnabled = true,
            onBackPressed = orchestrator::showSharing,
        ),
    )
}
