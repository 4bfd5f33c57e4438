/*
 * Shows a full-screen picker for choosing a country's phone code, made of a back button bar, a
 * title, a search field and a scrolling country list, stacked in that order on the header
 * background colour. The countries come from a StateFlow in the view data, so the list is drawn
 * again each time that flow emits a new list, such as after the orchestrator handles search text.
 * Search input and back presses go only to the orchestrator. A row tap goes first to the caller's
 * callback and then to the orchestrator.
 */
package se.evtanor.vcc.servicebooking.view.fragments.countrypicker.compose

import androidx.compose.foundation.background
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource

import com.galrebex.volvoappui.inputfield.VolvoSearchField
import com.galrebex.volvoappui.theme.VolvoTheme
import com.galrebex.torravan.navigation.headers.VolvoSubHeader
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar

import resources.StringResources

import app.resources.ColorResourceIds as ThemeColorRes
import se.evtanor.vcc.servicebooking.domain.Country
import se.evtanor.vcc.servicebooking.view.compose.common.PaddingGap
import se.evtanor.vcc.servicebooking.view.fragments.countrypicker.CountryPickerOrchestrator
import se.evtanor.vcc.servicebooking.view.fragments.countrypicker.CountryPickerViewModel

@Composable
fun CountryCodePickerComposeView(
    orchestrator: CountryPickerOrchestrator,
    viewData: CountryPickerViewModel.CountryPickerViewData,
    onPhoneCodeSelected: (Country) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(ThemeColorRes.support_search_header_color)),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        PaddingGap()
        NavigationBar(orchestrator)
        TitleText(Modifier)
        // The field gets the same background colour as the column, so it blends into the header
        // area above the list.
        SearchField(modifier = Modifier
            .background(colorResource(ThemeColorRes.support_search_header_color)), orchestrator)
        // collectAsState subscribes to the flow for as long as this composable is shown and
        // returns its current list on each recomposition.
        CountryList(modifier = Modifier, viewData.countries.collectAsState().value, orchestrator, onPhoneCodeSelected)
    }
}

@Composable
private fun CountryList(
    modifier: Modifier,
    list: List<Country>,
    orchestrator: CountryPickerOrchestrator,
    onPhoneCodeSelected: (Country) -> Unit,
) {
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .background(color = colorResource(ThemeColorRes.support_search_background_color)),
    ) {
        // Rows are keyed by country code, so each row keeps its identity when filtering changes
        // positions. Compose rejects duplicate keys, so codes must be unique within the list.
        itemsIndexed(items = list, key = { _, item -> item.code }) { _, country ->
            CountryPickerListRow(onClick = {
                onPhoneCodeSelected(country)
                orchestrator.onCountryPicked()
            }, modifier = Modifier, country = country)
        }
    }
}

@Composable
private fun NavigationBar(orchestrator: CountryPickerOrchestrator) {
    VolvoNavigationBar(
        actionButtons = listOf(
            NavigationButton.backIcon {
                orchestrator.onBackPressed()
            },
        ),
    )
}

@Composable
private fun SearchField(modifier: Modifier, orchestrator: CountryPickerOrchestrator) {
    VolvoSearchField(
        modifier = modifier.padding(start = VolvoTheme.dimensions.contentSpacing, top = VolvoTheme.dimensions.searchFieldTopSpacing, end = VolvoTheme.dimensions.contentSpacing, bottom = VolvoTheme.dimensions.contentSpacing),
        label = stringResource(StringResources.fenriTix_searchbox_label),
        onChange = orchestrator::onTextSearchChanged,
    )
}

@Composable
private fun TitleText(modifier: Modifier) {
    VolvoSubHeader(
        headerText = stringResource(StringResources.carSharing_country_code_title),
        modifier = modifier
            .padding(top = VolvoTheme.dimensions.titleTopSpacing)
            .testTag("country_selector_title"),
    )
}
