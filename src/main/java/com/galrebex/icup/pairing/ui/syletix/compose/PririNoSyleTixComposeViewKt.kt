/*
 * Builds a Compose screen that asks the user to pick one of four reasons from a list of radio
 * cards and forwards the choice to a SyleTixOrchestrator. PririNoSyleTixComposeView stacks a close
 * button above the list and sends the back, option and contact-us events to the orchestrator.
 * OptionsList keeps the selected option in remembered state. It renders the title, subtitle,
 * cards, contact link and next button as lazy items. It passes that state into NextButton, which
 * stays disabled until a card is selected and only then reports the choice.
 */
package com.galrebex.icup.pairing.ui.syletix.compose

import androidx.compose.ui.res.stringResource
import app.ui.text2.VolvoText
import resources.StringResources as StringResourceIds
import resources.StringResources as CoreStringResourceIds
import syletix.SyleTixOrchestrator
import com.galrebex.torravan.inputs.buttons.VolvoPrimaryButton as PrimaryButton
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.volvoappui.text.LinkText
import com.galrebex.volvoappui.text.LinkTextData
import com.galrebex.torravan.utils.withTestTagAsResourceId
import headers.TitleText
import app.theme.DlsSpacing
import app.ui.theme.VolvoTheme

@Composable
private fun OptionsList(
    onOptionSelected: (Options) -> Unit,
    onContactUsClicked: () -> Unit,
) {
    // The list is rebuilt on each recomposition because stringResource must be read inside
    // composition. The order here sets the card indices used in the test tags.
    val options = listOf(
        OptionItem(stringResource(StringResourceIds.addCar_relationship_not_found_option1), option = Options.DELETED_APP),
        OptionItem(stringResource(StringResourceIds.addCar_relationship_not_found_option2), option = Options.REPLACE_PHONE),
        OptionItem(stringResource(StringResourceIds.addCar_relationship_not_found_option3), option = Options.ADDITIONAL_PHONE),
        OptionItem(stringResource(StringResourceIds.addCar_relationship_not_found_option4), option = Options.NONE_OF_THE_ABOVE),
    )

    // Starts as null, so no card is checked and Next is disabled. remember keeps the choice across
    // recompositions, but not after OptionsList leaves the composition.
    var selectedOption by remember { mutableStateOf<Options?>(null) }

    VolvoScaffold { paddingValues ->
        LazyColumn(
            modifier = Modifier
                .fillMaxHeight()
                .padding(paddingValues),
            verticalArrangement = SpaceBetweenArrangement,
        ) {
            item {
                Title()
            }
            item {
                SubTitle()
            }

            // A card shows as selected when its option equals the stored one. The four options are
            // distinct enum values, so at most one card is checked, and tapping a card replaces
            // the stored option. Test tags run from option_card_0 to option_card_3, following the
            // order of the options list.
            itemsIndexed(items = options) { index, item ->
                PririNoCardRadioButtonView(
                    item.primaryText,
                    item.secondaryText,
                    selectedOption == item.option,
                    {
                        selectedOption = item.option
                    },
                    "option_card_$index",
                )
            }
            item {
                ContactUsLink(onContactUsClicked = onContactUsClicked)
            }

            item {
                // Receives the current selection, so the button's enabled state and click follow
                // whichever card was tapped last.
                NextButton(Modifier, selectedOption, onOptionSelected)
            }
        }
    }
}

@Composable
private fun SubTitle() {
    VolvoText(
        Modifier
            .padding(horizontal = VolvoTheme.dlsSpacing.space16(), vertical = VolvoTheme.dlsSpacing.space32())
            .withTestTagAsResourceId("subtitle_view"),
        stringResource(StringResourceIds.addCar_relationship_not_found_subtitle),
        textAlign = TextAlign.Center
    )
}

@Composable
private fun Title() {
    val title = stringResource(StringResourceIds.addCar_relationship_not_found_title)
    TitleText(
        title,
        Modifier
            .padding(horizontal = VolvoTheme.dlsSpacing.space16())
            .withTestTagAsResourceId("title_view"),
    )
}

@Composable
private fun BackButton(onBackPressed: () -> Unit) {
    IconButton(
        modifier = Modifier
            .wrapContentSize()
            .withTestTagAsResourceId("back_button"),
        onClick = { onBackPressed() },
    ) {
        Icon(imageVector = Icons.Filled.Close, contentDescription = null)
    }
}

@Composable
private fun ContactUsLink(onContactUsClicked: () -> Unit) {
    // The first segment is padded with a space on each side so it does not run into the text next
    // to it. Tapping it calls onContactUsClicked. The second segment is built from text alone.
    LinkText(
        linkTextData = listOf(
            LinkTextData(
                " " + stringResource(StringResourceIds.addCar_relationship_not_found_contact_us_button) + " ",
                "CONTACT_US_URL",
                "CONTACT_US_URL"
            ) {
                onContactUsClicked()
            },
            LinkTextData(stringResource(StringResourceIds.addCar_relationship_not_found_contact_us_text)),
        ),
        modifier = Modifier
            .padding(
                start = VolvoTheme.dlsSpacing.space16(),
                top = DlsSpacing.verticalSpacing,
                end = VolvoTheme.dlsSpacing.space16()
            )
            .withTestTagAsResourceId("contact_us_link"),
        style = VolvoTheme.typography.body,
        color = VolvoTheme.colors.content.secondary
    )
}

@Composable
private fun NextButton(
    modifier: Modifier = Modifier,
    options: Options? = null,
    onOptionSelected: (Options) -> Unit = {},
) {
    // Example: with options equal to null, the button is disabled and the click lambda does
    // nothing. With REPLACE_PHONE, it is enabled and onOptionSelected receives REPLACE_PHONE. The
    // ?.also in onClick also skips the callback for null, independently of the enabled flag.
    val optionsSelected = options != null
    PrimaryButton(
        text = stringResource(CoreStringResourceIds.hmiCore_next),
        modifier = modifier
            .withTestTagAsResourceId("next_button"),
        onClick = { options?.also(onOptionSelected) },
        enabled = optionsSelected
    )
}

@Composable
fun PririNoSyleTixComposeView(orchestrator: SyleTixOrchestrator) {
    // BackButton sits outside the scaffold and the lazy list, so it stays fixed while the list
    // scrolls below it.
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // Each lambda reads the orchestrator only when the event fires, so the child composables
        // never hold the orchestrator itself.
        BackButton(onBackPressed = { orchestrator.onBackPressed() })
        OptionsList(
            onOptionSelected = { orchestrator.onOptionSelected(it) },
            onContactUsClicked = { orchestrator.onContactUsClicked() }
        )
    }
}
