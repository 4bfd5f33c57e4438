/*
 * Renders the dynamic filters screen in Compose: a header with clear and close actions, then a
 * body chosen by the current view state. The Koin scope entry point resolves the orchestrator and
 * the state flows and hands them to the main view. In the Default state the filter detail list
 * becomes one control per filter type, each wired to an orchestrator callback, followed by a
 * show-results button. State reaches the UI only through the collected flows, and every user
 * action goes back through orchestrator method references.
 */
package com.galrebex.fenritix.ui.dynamicfilters

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import torravan.buttons.VolvoPrimaryButton as PrimaryButton
import com.galrebex.fenritix.domain.entity.dynamicfilters.Filter.FilterType
import com.galrebex.fenritix.domain.entity.dynamicfilters.FiltersViewDetails.CheckboxViewDetails
import com.galrebex.fenritix.domain.entity.dynamicfilters.FiltersViewDetails.InformationBoxViewDetails
import com.galrebex.fenritix.domain.entity.dynamicfilters.FiltersViewDetails.MultiValueToggleViewDetails
import com.galrebex.fenritix.domain.entity.dynamicfilters.FiltersViewDetails.RangeSliderViewDetails
import androidx.compose.ui.platform.testTag
import org.koin.core.scope.Scope
import resources.R

/**
 * Both arguments are resolved with get() by their expected types from this Koin scope, so the
 * scope must provide a DynamicFiltersView and a DynamicFiltersStateFlows.
 */
@Composable
fun Scope.DynamicFilterView() {
    DynamicFiltersComposeView(
        orchestrator = get(),
        viewData = get(),
    )
}

@Composable
fun DynamicFiltersComposeView(
    orchestrator: DynamicFiltersView,
    viewData: DynamicFiltersContract.DynamicFiltersStateFlows,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // loadingFlow is true once supported filters are loaded, collected apart from the view
        // state; only then does the header offer the clear button.
        val hasFilters by viewData.loadingFlow().collectAsState()
        // The header sits outside the state switch, so it stays visible while loading and after a
        // failure.
        FiltersHeaderView(
            isClearVisible = hasFilters,
            onClearButtonClick = orchestrator::onClearClick,
            onCloseButtonClick = orchestrator::onCloseFiltersButtonClicked,
        )
        // Each new view state emitted by the flow triggers recomposition and swaps only the body
        // below the header.
        when (viewData.viewStateFlow().collectAsState().value) {
            DynamicFiltersViewState.Default -> ShowDefaultFilter(orchestrator, viewData)
            DynamicFiltersViewState.Loading -> LoadingFiltersView()
            DynamicFiltersViewState.LoadingFailed -> FailedToLoadFiltersView()
        }
    }
}

@Composable
fun ShowDefaultFilter(
    orchestrator: DynamicFiltersView,
    viewData: DynamicFiltersContract.DynamicFiltersStateFlows,
) {
    // A null value shows the failure view, while an empty list renders nothing below the header.
    val flow = viewData.filterDetailsFlow().collectAsState().value
    // Without any filter details the failure view is shown instead.
    flow?.let { filterList ->
        if (filterList.isNotEmpty()) {
            // The remembered scroll state keeps the scroll position when filter details change and
            // the list recomposes.
            val scrollState = rememberScrollState()
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState),
            ) {
                filterList.forEach {
                    // Each type tag must match the runtime subclass of the item, or the cast
                    // throws ClassCastException. NONE draws nothing, and HEADER passes the item
                    // without a cast.
                    when (it.type) {
                        FilterType.NONE -> {}
                        FilterType.HEADER -> {
                            AuthenticationMethodHeaderView(headerFilter = it)
                        }

                        FilterType.INFORMATION_BOX -> {
                            InformationBoxView(infoBoxFilter = it as InformationBoxViewDetails)
                        }

                        FilterType.CHECKBOX -> {
                            AuthenticationCheckboxView(
                                checkBoxFilter = it as CheckboxViewDetails,
                                onCheckBoxChanged = orchestrator::onBooleanFilterChanged,
                            )
                        }

                        FilterType.MULTI_VALUE_TOGGLE -> {
                            MultiValueToggleView(
                                multiValueToggleFilter = it as MultiValueToggleViewDetails,
                                onMultiValueToggleChanged = orchestrator::onMultiSelectionChanged,
                            )
                        }

                        FilterType.RANGE_SLIDER -> {
                            PowerRangeView(
                                powerFilter = it as RangeSliderViewDetails,
                                onRangeChanged = orchestrator::onRangeFilterChanged,
                            )
                        }
                    }
                }
                Spacer(modifier = Modifier.weight(1f))
                // This button calls orchestrator.onCloseClick, a different method from the
                // header's close button, which calls onCloseFiltersButtonClicked.
                ShowResultsView(orchestrator::onCloseClick)
            }
        }
    } ?: FailedToLoadFiltersView()
}

@Composable
fun ShowResultsView(action: () -> Unit) {
    // The fixed test tag lets UI tests find this button, and the label comes from the shared
    // string resources.
    PrimaryButton(
        modifier = Modifier.testTag(
            "dynamic_filters_show_results_button",
        ),
        text = stringResource(id = R.string.fenriTix_filters_btn_showresults),
        onClick = action,
    )
}
