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

@Composable
fun Scope.DynamicFilterView() {
    // Both dependencies are resolved from this Koin scope on every call, so the scope must provide
    // them or composition fails.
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
        // Loading is collected apart from the view state, so the header can show progress while
        // the body is in any state.
        val isLoading by viewData.loadingFlow().collectAsState()
        FiltersHeaderView(
            isLoading = isLoading,
            onClearClick = orchestrator::onClearFiltersButtonClicked,
            onCloseClick = orchestrator::onCloseFiltersButtonClicked,
        )
        // Adding a view state needs a new branch here, since the body is chosen only by this
        // match.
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
    val flow = viewData.filterDetailsFlow().collectAsState().value
    // Without any filter details the failure view is shown instead.
    flow?.let { filterList ->
        if (filterList.isNotEmpty()) {
            // An empty list renders nothing at all, not even the show-results button; only a null
            // value reaches the failure view.
            val scrollState = rememberScrollState()
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState),
            ) {
                filterList.forEach {
                    when (it.type) {
                        // NONE entries are skipped and take up no space.
                        FilterType.NONE -> {}
                        FilterType.HEADER -> {
                            AuthenticationMethodHeaderView(filterDetails = it)
                        }

                        FilterType.INFORMATION_BOX -> {
                            // Each cast assumes the subtype matches the declared type; a mismatch
                            // throws ClassCastException during composition.
                            InformationBoxView(filterDetails = it as InformationBoxViewDetails)
                        }

                        FilterType.CHECKBOX -> {
                            CheckboxFilterViews(
                                filterDetails = it as CheckboxViewDetails,
                                onCheckboxClick = orchestrator::updateCheckbox,
                            )
                        }

                        FilterType.MULTI_VALUE_TOGGLE -> {
                            MultiValueToggleViews(
                                filterDetails = it as MultiValueToggleViewDetails,
                                onCheckboxClick = orchestrator::updateMultiValueToggle,
                            )
                        }

                        FilterType.RANGE_SLIDER -> {
                            RangeSliderViews(
                                filterDetails = it as RangeSliderViewDetails,
                                onSlideEnd = orchestrator::updateRangeSlider,
                            )
                        }
                    }
                }
                Spacer(modifier = Modifier.weight(1f))
                // The button sits inside the scrolling column, so it appears after the last filter
                // and scrolls with the list.
                ShowResultsView(orchestrator::onShowResultsButtonClicked)
            }
        }
    } ?: FailedToLoadFiltersView()
}

@Composable
fun ShowResultsView(action: () -> Unit) {
    PrimaryButton(
        modifier = Modifier.testTag(
            "dynamic_filters_show_results_button",
        ),
        text = stringResource(id = R.string.fenriTix_filters_btn_showresults),
        onClick = action,
    )
}
