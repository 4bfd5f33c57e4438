package lantetra.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.padding
import app.illustrations.ActionCloseOverlayIllustration
import app.navigation5.NavigationBackground
import app.navigation5.NavigationOptions
import app.tag.VolvoLabelTag
import app.ui.assets.IconAssets
import app.ui.theme.VolvoTheme
import com.galrebex.torravan.datadisplay.imagecontainer.ImageContainerRatioType
import com.galrebex.torravan.datadisplay.imagecontainer.ImageSource
import com.galrebex.torravan.datadisplay.imagecontainer.VolvoImageContainer
import com.galrebex.torravan.datadisplay.tag.LabelTagSize
import com.galrebex.torravan.datadisplay.tag.LabelTagStyle
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import localization.R
import torravan.buttons.VolvoButton
import torravan.buttons.VolvoButtonParameters
import torravan.buttons.VolvoDoubleButton
import wizard.WizardSheetStepData
import lantetra.pages.GuideDrawables

/**
 * First claim step. Unlike the other steps, its close action comes from the shared close-button
 * factory, not from an explicitly built asset button.
 */
@Composable
internal fun followProfileSetup(
    hasBack: Boolean,
    onClose: () -> Unit,
    onTapPreviousStep: () -> Unit,
    onTapNext: () -> Unit,
): WizardSheetStepData {
    // Resolved during composition, so the texts follow the current locale and configuration; these
    // lookups must stay inside a composable.
    val stepName = stringResource(id = R.accountLink_wizard_h)
    val title = stringResource(id = R.accountLink_claim_step1_h1)
    val description = stringResource(id = R.accountLink_claim_step1_s1)

    return WizardSheetStepData(
        stepName = stepName,
        background = NavigationBackground.ImageBackground(ComposableSingletons.connectAppImageLambda1),
        bottomContent = {
            VolvoButton(
                text = stringResource(id = R.accountLink_step1_cta1),
                onClick = onTapNext,
            )
        },
        navigationOptions =
            NavigationOptions(
                hasBack = hasBack,
                actionButtons =
                    listOf(
                        NavigationButton.closeIcon(onClose),
                    ),
            ),
        title = title,
        description = description,
        onTapPreviousStep = onTapPreviousStep,
    )
}

/**
 * The close button is built explicitly with "Close" as both test tag and content description;
 * anything that finds it by tag depends on that exact string.
 */
@Composable
internal fun goToCar(
    hasBack: Boolean,
    onTapClose: () -> Unit,
    onTapPreviousStep: () -> Unit,
    onTapNext: () -> Unit,
): WizardSheetStepData {
    // Every step uses the same step name, so only the title, description and image tell the steps
    // apart.
    val stepName = stringResource(id = R.accountLink_wizard_h)
    val title = stringResource(id = R.accountLink_step1_h1)
    val description = stringResource(id = R.accountLink_step1_s1)

    return WizardSheetStepData(
        stepName = stepName,
        background = NavigationBackground.ImageBackground(ComposableSingletons.connectAppImageLambda2),
        bottomContent = {
            VolvoButton(
                text = stringResource(id = R.accountLink_step1_cta1),
                onClick = onTapNext,
            )
        },
        navigationOptions =
            NavigationOptions(
                hasBack = hasBack,
                actionButtons =
                    listOf(
                        NavigationButton.NavigationAssetButton(
                            asset = IconAssets.ActionCloseOverlayIllustration,
                            testTag = "Close",
                            description = "Close",
                            onClick = onTapClose,
                        ),
                    ),
            ),
        title = title,
        description = description,
        onTapPreviousStep = onTapPreviousStep,
    )
}

/**
 * Same layout as goToCar; allKeys changes only the background picture.
 */
@Composable
internal fun goToCarWithKeys(
    allKeys: Boolean,
    hasBack: Boolean,
    onTapClose: () -> Unit,
    onTapPreviousStep: () -> Unit,
    onTapNext: () -> Unit,
): WizardSheetStepData {
    val stepName = stringResource(id = R.accountLink_wizard_h)
    val title = stringResource(id = R.accountLink_allKeys_h)
    val description = stringResource(id = R.accountLink_allKeys_s)

    // This background is built inline instead of being held in ComposableSingletons because it
    // depends on allKeys, so a new lambda is created on each call.
    return WizardSheetStepData(
        stepName = stepName,
        background =
            NavigationBackground.ImageBackground({
                VolvoImageContainer(
                    image =
                        ImageSource.Local(
                            resource =
                                if (allKeys) {
                                    painterResource(GuideDrawables.guide_take_keys)
                                } else {
                                    painterResource(GuideDrawables.guide_take_key_cards)
                                },
                        ),
                    ratioType = ImageContainerRatioType.Tall,
                )
            }),
        bottomContent = {
            VolvoButton(
                text = stringResource(id = R.accountLink_step1_cta1),
                onClick = onTapNext,
            )
        },
        navigationOptions =
            NavigationOptions(
                hasBack = hasBack,
                actionButtons =
                    listOf(
                        NavigationButton.NavigationAssetButton(
                            asset = IconAssets.ActionCloseOverlayIllustration,
                            testTag = "Close",
                            description = "Close",
                            onClick = onTapClose,
                        ),
                    ),
            ),
        title = title,
        description = description,
        onTapPreviousStep = onTapPreviousStep,
    )
}

/**
 * Step for the in-car QR code; volvoId is shown as a small label tag above the step content.
 */
@Composable
internal fun scanInCarCodeStep(
    hasBack: Boolean,
    volvoId: String,
    onTapClose: () -> Unit,
    onTapPreviousStep: () -> Unit,
    onTapNext: () -> Unit,
    onTapCantSeeQRCode: () -> Unit,
): WizardSheetStepData {
    val stepName = stringResource(id = R.accountLink_wizard_h)
    val title = stringResource(id = R.accountLink_step2_h1)
    val description = stringResource(id = R.accountLink_step2_s1)

    // Only this step fills topContent and has two bottom buttons. The primary button calls
    // onTapNext and the text-style button calls onTapCantSeeQRCode. They sit side by side because
    // isVertical is false.
    return WizardSheetStepData(
        stepName = stepName,
        background = NavigationBackground.ImageBackground(ComposableSingletons.scanQrCodeImageLambda),
        topContent = {
            VolvoLabelTag(
                modifier =
                    Modifier.padding(
                        start = VolvoTheme.spacing.horizontal,
                        top = VolvoTheme.spacing.vertical,
                        end = VolvoTheme.spacing.horizontal,
                        bottom = VolvoTheme.spacing.vertical,
                    ),
                label = volvoId,
                supportingText = stringResource(R.accountLink_volvoid),
                style = LabelTagStyle.Subtle,
                size = LabelTagSize.Small,
                false,
            )
        },
        bottomContent = {
            VolvoDoubleButton(
                isVertical = false,
                primaryButton =
                    VolvoButtonParameters(
                        text = stringResource(id = R.accountLink_scanQr),
                        onClick = onTapNext,
                    ),
                tertiaryButton =
                    VolvoButtonParameters(
                        text = stringResource(id = R.accountLink_step2_cta2),
                        type = ButtonType.Text,
                        onClick = onTapCantSeeQRCode,
                    ),
            )
        },
        navigationOptions =
            NavigationOptions(
                hasBack = hasBack,
                actionButtons =
                    listOf(
                        NavigationButton.NavigationAssetButton(
                            asset = IconAssets.ActionCloseOverlayIllustration,
                            testTag = "Close",
                            description = "Close",
                            onClick = onTapClose,
                        ),
                    ),
            ),
        title = title,
        description = description,
        onTapPreviousStep = onTapPreviousStep,
    )
}
