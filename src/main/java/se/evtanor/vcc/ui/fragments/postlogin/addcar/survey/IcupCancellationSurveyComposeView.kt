/*
 * Renders a cancellation survey screen as one scrollable list: a title, a subtitle, an explanation
 * text, one radio row per supplied item and a next button. The chosen option lives in remembered
 * local state inside OptionsList. Tapping a row only changes that state. The choice reaches the
 * orchestrator only when the button is pressed, because the public entry point passes
 * orchestrator.selectOption as the button's callback.
 */
package se.evtanor.vcc.ui.fragments.postlogin.addcar.survey

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme
import com.galrebex.icup.pairing.ui.syletix.compose.PririNoCardRadioButtonView
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import headers.TitleText
import se.evtanor.vcc.R
import torravan.buttons.VolvoPrimaryButton as volvoPrimaryButton

@Composable
private fun Title() {
    TitleText(
        text = stringResource(R.string.CAR_ID_q43_header),
        alignment = HeaderAlignment.Start
    )
}

@Composable
private fun SubTitle() {
    volvoText(
        text = stringResource(R.string.CAR_ID_q43_label),
        textAlign = TextAlign.Start,
        modifier = Modifier.padding(
            horizontal = VolvoTheme.spacing.horizontal,
            vertical = VolvoTheme.spacing.vertical
        )
    )
}

@Composable
private fun PairingDeclineExplanationText() {
    volvoText(
        text = stringResource(R.string.icup_pairing_decline_explanation),
        textAlign = TextAlign.Start,
        modifier = Modifier.padding(
            horizontal = VolvoTheme.spacing.horizontal,
            vertical = VolvoTheme.spacing.vertical
        )
    )
}

/**
 * The button is enabled only while options is non-null. The let guard in onClick also skips the
 * callback when options is null, so onClick never receives null.
 */
@Composable
private fun NextButton(
    modifier: Modifier = Modifier,
    options: IcupCancellationSurveyViewData.PairingCancellationOptions? = null,
    onClick: (IcupCancellationSurveyViewData.PairingCancellationOptions) -> Unit = {}
) {
    volvoPrimaryButton(
        modifier = modifier,
        text = stringResource(R.string.CAR_ID_q43_bottom_label),
        enabled = options != null,
        onClick = {
            options?.let {
                onClick(it)
            }
        }
    )
}

@Composable
fun IcupCancellationSurveyComposeView(
    orchestrator: SurveyOrchestrator,
    viewData: IcupCancellationSurveyViewData.OptionItemsProvider
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // selectOption is called once per press of the next button, not on each row tap.
        OptionsList(viewData.options, onSelect = { orchestrator.selectOption(it) })
    }
}

@Composable
private fun OptionsList(
    items: List<IcupCancellationSurveyViewData.OptionItem>,
    onSelect: (IcupCancellationSurveyViewData.PairingCancellationOptions) -> Unit
) {
    // remember keeps the selection across recompositions. It starts as null, so the button stays
    // disabled until a row is tapped. It has no key, so it is kept even if items changes.
    var selectedOption by remember {
        mutableStateOf<IcupCancellationSurveyViewData.PairingCancellationOptions?>(
            null
        )
    }
    VolvoScaffold {
        // padding(it) applies the scaffold's content padding to the list.
        LazyColumn(
            modifier = Modifier
                .fillMaxHeight()
                .padding(it),
            verticalArrangement = EndRemainderArrangement,
        ) {
            item { Title() }
            item { SubTitle() }
            item { PairingDeclineExplanationText() }
            // A row shows as selected when its option equals the remembered one, so items that
            // share an option light up together. Test tags come from the index; for example, the
            // third item gets "option_2".
            itemsIndexed(items) { index, item ->
                PririNoCardRadioButtonView(
                    optionTitle = item.primaryText.asString(),
                    secondaryText = null,
                    isSelected = selectedOption == item.option,
                    onClick = { selectedOption = item.option },
                    testTag = "option_$index"
                )
            }
            // The button is the last lazy item, so it scrolls with the list.
            item {
                NextButton(modifier = Modifier, options = selectedOption, onClick = onSelect)
            }
        }
    }
}
