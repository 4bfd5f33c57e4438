/*
 * Renders a country phone-code picker screen with a navigation bar, a title, a search box and a
 * lazy list of countries. The search term and country list are read as state flows from
 * CountryCodePickerState. Back presses, typing and selection are passed to
 * CountryPickerOrchestrator, so the view keeps no state of its own. The search box shows text only
 * after the orchestrator updates the search term, and the list recomposes whenever the countries
 * flow emits.
 */
package com.galrebex.service.booking.ui.views.countrypicker.compose

import androidx.compose.foundation.layout.Column
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galrebex.service.booking.ui.compose.common.PaddingGap
import com.galrebex.service.booking.ui.views.countrypicker.CountryCodePickerContract.CountryCodePickerState
import com.galrebex.service.booking.ui.views.countrypicker.CountryPickerOrchestrator
import com.galrebex.servicebooking.domain.types.Country
import com.galrebex.torravan.inputs.searchbox.VolvoSearchBox
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.utils.withTestTagAsResourceId
import headers.TitleText
import org.koin.core.scope.Scope
import resources.StringResources
import app.resources2.StringResourceIds
import app.ui.theme.VolvoTheme

@Composable
internal fun CountryCodePickerComposeView(
    orchestrator: CountryPickerOrchestrator,
    viewData: CountryCodePickerState,
    onPhoneCodeSelected: ((Country) -> Unit)? = null,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        PaddingGap()
        NavigationBar(orchestrator)
        TitleText(Modifier)
        SearchField(
            viewData = viewData,
            orchestrator = orchestrator,
        )
        // Reading the collected value here makes the whole column recompose when the countries
        // flow emits a new list.
        CountryList(
            modifier = Modifier,
            countries = viewData.countries.collectAsState().value,
            orchestrator = orchestrator,
            onPhoneCodeSelected = onPhoneCodeSelected,
        )
    }
}

/**
 * The orchestrator and state are resolved from the Koin scope. No selection callback is passed, so
 * a tap reaches only the orchestrator.
 */
@Composable
public fun Scope.CountryCodePickerScreen() =
    CountryCodePickerComposeView(orchestrator = get(), viewData = get())

@Composable
private fun CountryList(
    modifier: Modifier,
    countries: List<Country>,
    orchestrator: CountryPickerOrchestrator,
    onPhoneCodeSelected: ((Country) -> Unit)? = null,
) = LazyColumn(modifier = modifier.fillMaxWidth()) {
    buildCountryList(
        list = countries,
        onPhoneCodeSelected = onPhoneCodeSelected,
        orchestrator = orchestrator,
    )
}

/**
 * Each row is keyed by its country's code, so codes must be unique within the list because
 * LazyColumn rejects duplicate keys. A null content type puts every row in one reuse pool.
 */
private fun LazyListScope.buildCountryList(
    list: List<Country>,
    onPhoneCodeSelected: ((Country) -> Unit)?,
    orchestrator: CountryPickerOrchestrator,
) = items(
    count = list.size,
    key = { index -> list[index].key(index) },
    contentType = { _ -> null },
) { index ->
    list[index].run {
        // The optional callback runs before orchestrator.selectCountry, so a caller sees the
        // chosen country before the orchestrator acts on it.
        CountryPickerListRow(
            onCountrySelected = {
                onPhoneCodeSelected?.invoke(this)
                orchestrator.selectCountry(this)
            },
            modifier = Modifier,
            country = this,
        )
    }
}

/**
 * The key is the country code alone, which keeps a row's identity stable when filtering changes
 * its index.
 */
private fun Country.key(index: Int) = code

@Composable
private fun NavigationBar(orchestrator: CountryPickerOrchestrator) = VolvoNavigationBar(
    actionButtons = listOf(NavigationButton.backIcon(orchestrator::onBackPressed)),
)

@Composable
private fun SearchField(
    modifier: Modifier = Modifier,
    viewData: CountryCodePickerState,
    orchestrator: CountryPickerOrchestrator,
) {
    // The box is controlled: it shows only what searchTerm holds. Typing goes to
    // orchestrator.showText, and the field changes only once that call updates the flow.
    val value by viewData.searchTerm.collectAsState()
    VolvoSearchBox(
        modifier = modifier.padding(
            start = VolvoTheme.spacing.contentPadding,
            top = VolvoTheme.spacing.sectionSpacing,
            end = VolvoTheme.spacing.contentPadding,
            bottom = VolvoTheme.spacing.contentPadding,
        ),
        text = value,
        placeholder = StringResources.resolve(StringResourceIds.fenriTix_searchbox_label),
        onValueChange = orchestrator::showText,
    )
}

/**
 * This overload takes no text parameter, so the inner call resolves to the imported
 * headers.TitleText. The test tag lets UI tests find the title by resource id.
 */
@Composable
private fun TitleText(
    modifier: Modifier,
) = TitleText(
    modifier = modifier
        .padding(top = VolvoTheme.spacing.headerSpacing)
        .withTestTagAsResourceId(id = "country_selector_title"),
    text = StringResources.resolve(StringResourceIds.carSharing_country_code_title),
)
