/*
 * Shows a screen where the user picks one of four reasons from radio-style cards and then
 * continues, or goes back, or follows a contact link instead. The public composable stacks a back
 * button above the options list and hands each user action to the orchestrator: back press, next
 * with the chosen option, and contact-us. The current choice lives only inside OptionsList as
 * remembered state. It starts as null, so the next button stays disabled until a card is tapped.
 * Each tap replaces the previous choice, so at most one card is marked at a time, and every
 * element carries a test tag for UI tests.
 */
package com.galrebex.icup.pairing.ui.syletix

import resources.StringResources
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.galrebex.icup.pairing.ui.pairing.compose.PririNoCardRadioButton
import com.galrebex.volvoappui.text.LinkText
import com.galrebex.volvoappui.text.LinkTextPart
import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.inputs.buttons.VolvoPrimaryButton as volvoPrimaryButton
import com.galrebex.torravan.navigation.headers.VolvoSubHeader
import com.galrebex.torravan.theme.VolvoSpacing
import app.resources2.StringResourceIds as HmiCoreStrings
import kotlin.collections.listOf

@Composable
private fun BackButton(
    onBackClick: () -> Unit,
) {
    IconButton(
        onClick = onBackClick,
        modifier = Modifier
            .wrapContentSize()
            .testTag("back_button"),
    ) { }
}

@Composable
private fun ContactUsLink(
    onContactUsClick: () -> Unit,
) {
    // The button text is wrapped in a leading and a trailing space, which keeps it apart from the
    // plain text part that follows it in the list.
    val contactUsButtonText = " ${stringResource(StringResources.addCar_relationship_not_found_contact_us_button)} "
    val contactUsText = stringResource(StringResources.addCar_relationship_not_found_contact_us_text)

    // Only the first part is given an onClick, which forwards to onContactUsClick; the second part
    // is given text alone.
    LinkText(
        links = listOf(
            LinkTextPart(
                text = contactUsButtonText,
                url = "CONTACT_US_URL",
                annotation = "CONTACT_US_URL",
                onClick = { onContactUsClick() },
            ),
            LinkTextPart(
                text = contactUsText,
            ),
        ),
        modifier = Modifier
            .padding(
                start = VolvoTheme.spacing.medium,
                top = VolvoSpacing.large,
                end = VolvoTheme.spacing.medium,
            )
            .testTag("contact_us_link"),
        textStyle = VolvoTheme.typography.body,
        textColor = VolvoTheme.colors.text.primary,
    )
}

@Composable
private fun Title() {
    VolvoSubHeader(
        modifier = Modifier
            .padding(horizontal = VolvoTheme.spacing.medium)
            .testTag("title_view"),
        text = stringResource(StringResources.addCar_relationship_not_found_title),
    )
}

@Composable
private fun SubTitle() {
    VolvoText(
        modifier = Modifier
            .padding(
                horizontal = VolvoTheme.spacing.medium,
                vertical = VolvoTheme.spacing.small,
            )
            .testTag("subtitle_view"),
        text = stringResource(StringResources.addCar_relationship_not_found_subtitle),
        textAlign = TextAlign.Center,
    )
}


@Composable
private fun NextButton(
    modifier: Modifier = Modifier,
    selectedOption: Options? = null,
    onNextClick: (Options) -> Unit = {}
) {
    // Next stays disabled while nothing is chosen. The null check inside onClick is a second
    // guard, so onNextClick is only ever called with a non-null option.
    val isButtonEnabled = selectedOption != null

    volvoPrimaryButton(
        text = stringResource(HmiCoreStrings.hmiCore_next),
        enabled = isButtonEnabled,
        onClick = {
            selectedOption?.let { option ->
                onNextClick(option)
            }
        },
        modifier = modifier.testTag("next_button")
    )
}

@Composable
private fun OptionsList(
    onNextClick: (Options) -> Unit,
    onContactUsClick: () -> Unit,
) {
    // The list is rebuilt on each recomposition, with titles read from string resources. Its order
    // fixes the index used in each card's test tag: DELETED_APP gets option_card_0 and
    // NONE_OF_THE_ABOVE gets option_card_3. Reordering entries therefore changes those tags.
    val options = listOf(
        NoRelationOption(
            title = stringResource(StringResources.addCar_relationship_not_found_option1),
            option = Options.DELETED_APP,
        ),
        NoRelationOption(
            title = stringResource(StringResources.addCar_relationship_not_found_option2),
            option = Options.REPLACE_PHONE,
        ),
        NoRelationOption(
            title = stringResource(StringResources.addCar_relationship_not_found_option3),
            option = Options.ADDITIONAL_PHONE,
        ),
        NoRelationOption(
            title = stringResource(StringResources.addCar_relationship_not_found_option4),
            option = Options.NONE_OF_THE_ABOVE,
        ),
    )

    // remember keeps the choice across recompositions of OptionsList, but the choice resets to
    // null if OptionsList leaves composition.
    var selectedOption by remember { mutableStateOf<Options?>(null) }

    Scaffold { paddingValues ->
        LazyColumn(
            modifier = Modifier
                .fillMaxHeight()
                .padding(paddingValues),
            verticalArrangement = OptionsListArrangement,
        ) {
            // Title and subtitle are lazy items too, so they scroll together with the cards
            // instead of staying pinned.
            item {
                Title()
            }

            item {
                SubTitle()
            }

            // A card is marked selected when its option equals the current choice. For example,
            // tapping index 1 sets REPLACE_PHONE, which unmarks any other card, and the recomposed
            // NextButton becomes enabled.
            itemsIndexed(options) { index, noRelationOption ->
                PririNoCardRadioButton(
                    title = noRelationOption.title,
                    subtitle = noRelationOption.subtitle,
                    selected = selectedOption == noRelationOption.option,
                    onClick = { selectedOption = noRelationOption.option },
                    testTag = "option_card_$index",
                )
            }

            item {
                ContactUsLink(
                    onContactUsClick = onContactUsClick,
                )
            }

            // Next is the last lazy item, after the contact link, so it scrolls with the content
            // and may need scrolling to reach on small screens.
            item {
                NextButton(
                    modifier = Modifier,
                    selectedOption = selectedOption,
                    onNextClick = onNextClick,
                )
            }
        }
    }
}


/**
 * Public entry point for the screen. It paints the primary background over the full size and turns
 * each callback into the matching orchestrator call. The selected option reaches the orchestrator
 * only through onNextClicked.
 */
@Composable
fun PririNoSyleTixComposeView(
    orchestrator: AppointmentSummaryOrchestratorFactory,
) {
    Column(
        modifier = Modifier
            .background(color = VolvoTheme.colors.background.primary)
            .fillMaxSize(),
    ) {
        BackButton(
            onBackClick = {
                orchestrator.onBackPressed()
            }
        )
        OptionsList(
            onNextClick = { selectedOption ->
                orchestrator.onNextClicked(selectedOption)
            },
            onContactUsClick = {
                orchestrator.onContactUsClicked()
            },
        )
    }
}

/**
 * The preview wraps the screen in the app theme and builds a new orchestrator with no arguments.
 */
@Preview
@Composable
fun PririNoSyleTixComposeViewPreview() {
    VolvoAppTheme {
        PririNoSyleTixComposeView(
            orchestrator = AppointmentSummaryOrchestratorFactory(),
        )
    }
}
