/*
 * Renders the payment confirmation screen from a ConfirmationItemUI state stream, with an image,
 * title and description, then one or two action buttons. The public Scope extension resolves the
 * orchestrator and state source from Koin and hands them to the internal composable. That
 * composable collects the state and lays out the content and buttons. Every button press,
 * including the back icon, goes to orchestrator.onButtonClicked with the ConfirmationButton it
 * stands for, so navigation is decided outside this file.
 */
package com.galrebex.payment.ui.confirmationview

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import torravan.buttons.VolvoButtonParameters
import torravan.buttons.VolvoDoubleButton
import torravan.buttons.VolvoPrimaryButton

import com.galrebex.payment.ui.common.PaymentProfileBaseComposeView
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import com.galrebex.torravan.utils.withTestTagAsResourceId

import app.resources.DrawableResources

import kotlin.collections.listOf

import com.galrebex.volvoappui.DrawableIds as IconResources

import org.koin.core.scope.Scope

import app.ui.text2.VolvoText

import app.ui.theme.VolvoTheme
import app.theme.TextStyles

@Composable
internal fun ConfirmationComposeView(
    orchestrator: ConfirmationView,
    viewData: ConfirmationViewContract.ConfirmationStateSource,
) {
    // collectAsState recomposes the screen whenever the source emits, so the click lambdas below
    // always read the latest confirmationData.
    val confirmationData by viewData.observeState().collectAsState()

    // The back icon in the navigation bar reports the state's closeButton, not firstButton, so
    // closing is routed separately from the primary action.
    val handleCloseButton = {
        orchestrator.onButtonClicked(confirmationData.closeButton)
    }

    PaymentProfileBaseComposeView(
        actionButtons = listOf(
            NavigationButton.backIcon(handleCloseButton),
        ),
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
        ) {
            // The weights split the height left after the buttons 2:1 between content and spacer.
            // For example, 600dp remaining gives 400dp of content and a 200dp gap.
            ContentView(
                Modifier.weight(2f),
                confirmationData.imageId,
                stringResource(confirmationData.title),
                stringResource(confirmationData.description),
            )

            Spacer(Modifier.weight(1f))

            // onFirstClick ignores its argument and rereads confirmationData.firstButton, while
            // onSecondClick receives the button passed by ConfirmationButtons. Both end in the
            // same orchestrator call.
            ConfirmationButtons(
                firstButton = confirmationData.firstButton,
                secondButton = confirmationData.secondButton,
                onFirstClick = { orchestrator.onButtonClicked(confirmationData.firstButton) },
                onSecondClick = orchestrator::onButtonClicked,
            )
        }
    }
}

@Composable
fun Scope.ConfirmationComposeView() {
    // Both arguments are looked up by type in this Koin scope, so the scope must provide a
    // ConfirmationView and a ConfirmationStateSource or get() throws.
    ConfirmationComposeView(
        orchestrator = get(),
        viewData = get(),
    )
}

/**
 * The when compares by equality in order, so only these two drawables get a description. Any other
 * image id falls to the else branch.
 */
private fun iconContentDescription(iconId: Int): String = when (iconId) {
    IconResources.circle_check -> "success_icon"
    DrawableResources.ic_mktc_error -> "failure_icon"
    else -> ""
}

@Composable
private fun ContentView(
    modifier: Modifier,
    @DrawableRes imageId: Int,
    title: String,
    description: String,
) {
    Column(
        modifier = modifier.padding(VolvoTheme.dimensions.paddingMedium),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            modifier = Modifier.size(VolvoTheme.dimensions.iconSize),
            painter = painterResource(imageId),
            contentDescription = iconContentDescription(imageId),
        )

        VolvoText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = VolvoTheme.dimensions.spacingSmall),
            text = title,
            color = VolvoTheme.colors.text.primary,
            style = TextStyles.textStyle(VolvoTheme.typography.headline),
            textAlign = TextAlign.Center,
        )

        VolvoText(
            modifier = Modifier.padding(top = VolvoTheme.dimensions.spacingSmall),
            text = description,
            style = VolvoTheme.typography.body,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * The layout depends on whether secondButton is null, so a single-action confirmation shows one
 * full primary button instead of a pair.
 */
@Composable
private fun ConfirmationButtons(
    firstButton: ConfirmationButton,
    secondButton: ConfirmationButton?,
    onFirstClick: (ConfirmationButton) -> Unit,
    onSecondClick: (ConfirmationButton) -> Unit = { },
) {
    if (secondButton != null) {
        // In the paired layout, the first button is typed Primary and the second Secondary. Each
        // test tag travels inside its parameters rather than a modifier.
        VolvoDoubleButton(
            firstButtonParameters = VolvoButtonParameters(
                text = stringResource(firstButton.textId),
                type = ButtonType.Primary,
                enabled = true,
                testTag = firstButton.testTag,
                onClick = { onFirstClick(firstButton) },
            ),
            secondButtonParameters = VolvoButtonParameters(
                text = stringResource(secondButton.textId),
                type = ButtonType.Secondary,
                enabled = true,
                testTag = secondButton.testTag,
                onClick = { onSecondClick(secondButton) },
            ),
        )
    } else {
        // Here the test tag is set through the modifier, since the single button takes no
        // parameters object.
        VolvoPrimaryButton(
            modifier = Modifier.withTestTagAsResourceId(firstButton.testTag),
            text = stringResource(firstButton.textId),
            onClick = { onFirstClick(firstButton) },
        )
    }
}
