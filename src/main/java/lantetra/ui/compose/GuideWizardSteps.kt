/*
 * Builds the data for the steps of a wizard sheet, with one function per step, each returning a
 * WizardSheetStepData. Every builder reads its step name, header and message from string resources
 * and sets a tall guide image as the background. It wires the caller's callbacks the same way in
 * each step: the footer's primary button calls onTapNext, the close action calls the close
 * callback, and onDismiss calls onTapPreviousStep. hasBack only passes into NavigationOptions, and
 * the functions keep no state of their own. Since they call stringResource, they must run inside a
 * composition, and their data is rebuilt on each recomposition.
 */
package lantetra.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.padding
import app.illustrations.ActionCloseOverlayIllustrationSet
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
import app.resources2.StringResourceIds as R
import torravan.buttons.VolvoButton
import torravan.buttons.VolvoButtonParameters
import torravan.buttons.VolvoDoubleButton
import wizard.WizardSheetStepData
import lantetra.pages.GuideDrawables

/**
 * Unlike the other builders, this one makes its close button with NavigationButton.closeIcon, so
 * no asset, test tag or description is given here. Its header and message use the claim_step1
 * keys, while its footer label uses the same step1_cta1 key that goToCar and goToCarWithKeys use.
 */
@Composable
internal fun followProfileSetup(
    hasBack: Boolean,
    onClose: () -> Unit,
    onTapPreviousStep: () -> Unit,
    onTapNext: () -> Unit,
): WizardSheetStepData {
    // All four builders use this same step-name key, so stepName resolves to the same string in
    // every step.
    val stepName = stringResource(id = R.accountLink_wizard_h)
    val title = stringResource(id = R.accountLink_claim_step1_h1)
    val description = stringResource(id = R.accountLink_claim_step1_s1)

    // onDismiss goes back a step rather than closing, so dismissing the sheet calls
    // onTapPreviousStep, while only the close button calls onClose.
    return WizardSheetStepData(
        stepName = stepName,
        type = NavigationBackground.ImageBackground(ComposableSingletons.connectAppImageLambda1),
        footer = {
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
        header = title,
        message = description,
        onDismiss = onTapPreviousStep,
    )
}

/**
 * Has the same layout as followProfileSetup but uses the step1 header and message keys and a close
 * button built from the close-overlay illustration. Its background is connectAppImageLambda2,
 * which draws the same image that followProfileSetup uses.
 */
@Composable
internal fun goToCar(
    hasBack: Boolean,
    onTapClose: () -> Unit,
    onTapPreviousStep: () -> Unit,
    onTapNext: () -> Unit,
): WizardSheetStepData {
    val stepName = stringResource(id = R.accountLink_wizard_h)
    val title = stringResource(id = R.accountLink_step1_h1)
    val description = stringResource(id = R.accountLink_step1_s1)

    // The close button's test tag and content description are both the fixed text Close, not a
    // resource string, so they stay the same in every locale.
    return WizardSheetStepData(
        stepName = stepName,
        type = NavigationBackground.ImageBackground(ComposableSingletons.connectAppImageLambda2),
        footer = {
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
                            asset = ActionCloseOverlayIllustrationSet.getIllustration(IconAssets),
                            testTag = "Close",
                            description = "Close",
                            onClick = onTapClose,
                        ),
                    ),
            ),
        header = title,
        message = description,
        onDismiss = onTapPreviousStep,
    )
}

/**
 * Works like goToCar but uses the allKeys header and message keys and picks its background from
 * allKeys. Its image lambda is written inline, so a new lambda is created on each call instead of
 * reusing a ComposableSingletons instance.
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

    return WizardSheetStepData(
        stepName = stepName,
        type =
            NavigationBackground.ImageBackground({
                // For example, allKeys true draws guide_take_keys and false draws
                // guide_take_key_cards. Both fill the same tall container, so only the picture
                // changes.
                VolvoImageContainer(
                    source =
                        ImageSource.Local(
                            painter =
                                if (allKeys) {
                                    painterResource(GuideDrawables.guide_take_keys)
                                } else {
                                    painterResource(GuideDrawables.guide_take_key_cards)
                                },
                        ),
                    imageContainerRatioType = ImageContainerRatioType.Tall,
                )
            }),
        footer = {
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
                            asset = ActionCloseOverlayIllustrationSet.getIllustration(IconAssets),
                            testTag = "Close",
                            description = "Close",
                            onClick = onTapClose,
                        ),
                    ),
            ),
        header = title,
        message = description,
        onDismiss = onTapPreviousStep,
    )
}

/**
 * Shows volvoId in a small, subtle label tag with a resource-string prefix. The tag sets isPadded
 * to false and takes its padding from the theme's horizontal and vertical spacing through the
 * modifier instead. volvoId is shown exactly as passed in, with no formatting or check.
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
    // The header and message use the step2 keys, and the primary button label is
    // accountLink_scanQr instead of the step1_cta1 key that the earlier steps share.
    val description = stringResource(id = R.accountLink_step2_s1)

    // Only this step fills content and has two bottom buttons. The primary button calls
    // onTapNext and the text-style button calls onTapCantSeeQRCode. They sit side by side because
    // wide is false.
    return WizardSheetStepData(
        stepName = stepName,
        type = NavigationBackground.ImageBackground(ComposableSingletons.scanQrCodeImageLambda),
        content = {
            VolvoLabelTag(
                modifier =
                    Modifier.padding(
                        start = VolvoTheme.spacing.horizontal,
                        top = VolvoTheme.spacing.vertical,
                        end = VolvoTheme.spacing.horizontal,
                        bottom = VolvoTheme.spacing.vertical,
                    ),
                text = volvoId,
                prefix = stringResource(R.accountLink_volvoid),
                labelTagStyle = LabelTagStyle.Subtle,
                size = LabelTagSize.Small,
                isPadded = false,
            )
        },
        footer = {
            VolvoDoubleButton(
                wide = false,
                firstButtonParameters =
                    VolvoButtonParameters(
                        text = stringResource(id = R.accountLink_scanQr),
                        onClick = onTapNext,
                    ),
                secondButtonParameters =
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
                            asset = ActionCloseOverlayIllustrationSet.getIllustration(IconAssets),
                            testTag = "Close",
                            description = "Close",
                            onClick = onTapClose,
                        ),
                    ),
            ),
        header = title,
        message = description,
        onDismiss = onTapPreviousStep,
    )
}
