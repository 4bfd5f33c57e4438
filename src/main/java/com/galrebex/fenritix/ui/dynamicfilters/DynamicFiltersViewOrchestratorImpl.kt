/*
 * Drives the dynamic filters screen: onStart loads the user's status and the filters for the
 * vehicle's market and device language, shows them and then replays the saved selection. Boolean,
 * multi-select and range edits go to the presentable as FilterRequest objects and are read back
 * from it on close. Closing reports a selection summary to analytics, saves it and navigates back,
 * while dismiss and back navigate without saving.
 */
package com.galrebex.fenritix.ui.dynamicfilters

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.fenritix.domain.entity.FilterRequest
import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState.UserStatus
import com.galrebex.fenritix.domain.entity.dynamicfilters.Filter
import com.galrebex.fenritix.domain.usecase.GetMarketUseCase
import com.galrebex.fenritix.domain.usecase.dynamicfilters.GetDynamicFiltersSelectionUseCase
import com.galrebex.fenritix.domain.usecase.dynamicfilters.GetSupportedDynamicFiltersUseCase
import com.galrebex.fenritix.domain.usecase.dynamicfilters.SaveDynamicFiltersSelectionUseCase
import com.galrebex.fenritix.domain.usecase.v2.GetFenriTixUserStateUseCase
import kotlinx.coroutines.CoroutineScope
import retrofit2.HttpException
import java.util.Locale

internal class DynamicFiltersViewOrchestratorImpl(
    private val presentable: DynamicFiltersContract.DynamicFiltersActions,
    private val navigation: FilterBackNavigation,
    private val analytics: DynamicFiltersAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val getMarketUseCase: GetMarketUseCase,
    private val getFenriTixUserStateUseCase: GetFenriTixUserStateUseCase,
    private val getSupportedDynamicFiltersUseCase: GetSupportedDynamicFiltersUseCase,
    private val getDynamicFiltersSelectionUseCase: GetDynamicFiltersSelectionUseCase,
    private val saveDynamicFiltersSelectionUseCase: SaveDynamicFiltersSelectionUseCase,
    private val vin: Vin
) : BaseViewOrchestrator(navigation, viewCoroutineScope), DynamicFiltersView {

    /**
     * Set to Loading in onStart before the filter load reads it, and being lateinit, any earlier
     * read throws.
     */
    private lateinit var viewState: DynamicFiltersViewState
    /**
     * Stays INELIGIBLE until getUserState succeeds, so a failed or unfinished load makes the close
     * summary report ineligible.
     */
    private var userStatus: UserStatus = UserStatus.INELIGIBLE

    private fun getSupportedDynamicFilters() {
        launchUnit {
            presentable.updateViewState(viewState)

            val marketId = getMarketUseCase.invoke(vin)
            // Only the language part of the default locale is sent, for example en for en_US.
            val languageCode = Locale.getDefault().language
            getSupportedDynamicFiltersUseCase.invoke(
                language = languageCode,
                country = marketId,
                vin = vin.value
            ).onSuccess { dynamicFilters ->
                analytics.trackFilterView("loaded:${dynamicFilters.filters.size}")
                applyFilters(dynamicFilters.filters)
                // Saved selections are observed only after the supported filters reach the
                // presentable, and never when the load fails.
                observeFilterSelection()
            }.onFailure { error ->
                val errorData = if (error is HttpException) "${error.localizedMessage}|code:${error.code()}" else error.localizedMessage.orEmpty()
                analytics.trackFilterView("error")
                analytics.trackFilterTap("error:$errorData")
                presentable.updateViewState(DynamicFiltersViewState.LoadingFailed)
            }
        }
    }

    private fun getUserState() {
        launchUnit {
            // Runs in its own coroutine beside the filter load, and a failure is ignored.
            getFenriTixUserStateUseCase.invoke(vin).onSuccess { userState ->
                userStatus = userState.userStatus
            }
        }
    }

    override fun onCloseClick() {
        // Tracking runs first and synchronously, so it reads the selection before the save
        // coroutine starts.
        trackApplyFilters()
        applyNewFilters()
    }

    override fun onCloseFiltersButtonClicked() {
        launchUnit {
            analytics.trackDismiss()
            navigation.goBack()
        }
    }

    private fun observeFilterSelection() {
        observe(
            getDynamicFiltersSelectionUseCase()
        ) { savedFilters ->
            presentable.saveFilters(savedFilters)
        }
    }

    /**
     * Each change handler fills only its own FilterRequest fields: selected values here, active or
     * min and max in the others.
     */
    override fun onMultiSelectionChanged(id: String, selectedValues: List<String>) {
        presentable.selectFilter(
            FilterRequest(id, selected = selectedValues)
        )
    }

    override fun onClearClick() {
        analytics.trackReset()
        presentable.resetFilters()
    }

    override fun onBooleanFilterChanged(id: String, isChecked: Boolean) {
        presentable.selectFilter(
            FilterRequest(id, active = isChecked)
        )
    }

    private fun applyFilters(filters: List<Filter>) {
        presentable.onSupportedFiltersLoaded(filters)
        presentable.updateViewState(DynamicFiltersViewState.Default)
    }

    override fun onRangeFilterChanged(id: String, min: Int, max: Int) {
        presentable.selectFilter(
            FilterRequest(id, min = min, max = max)
        )
    }

    override fun onBackPressed(): Boolean {
        launchUnit {
            analytics.trackDismiss()
            navigation.goBack()
        }
        // Navigation runs asynchronously inside launchUnit, and the method returns false without
        // waiting for it.
        return false
    }

    override fun onStart() {
        super.onStart()
        viewState = DynamicFiltersViewState.Loading
        analytics.trackScreenView()
        getUserState()
        getSupportedDynamicFilters()
    }

    // Builds "id:min-max|id:active|...|user:<type>" from the current selection
    private fun trackApplyFilters() {
        var filtersSummary = ""
        if (presentable.getSelectedFilters().isNotEmpty()) {
            // Example: a with min 10 and max 50, then b with min 0, max 0 and active true, for a
            // REGISTERED user gives a:10-50|b:true|user:subscriber. When min is not below max the
            // active flag is printed instead, and an empty selection sends an empty string.
            presentable.getSelectedFilters().forEachIndexed { index, filter ->
                filtersSummary = "${filtersSummary}${filter.id}:${when {
                    filter.min < filter.max -> "${filter.min}-${filter.max}"
                    else -> filter.active
                }}${if (index != presentable.getSelectedFilters().lastIndex) "|" else ""}"
            }
            filtersSummary = "${filtersSummary}|user:${usertype(userStatus)}"
        }

        analytics.trackApply(filtersSummary)
    }

    private fun usertype(userStatus: UserStatus): String {
        // Exhaustive over UserStatus, so a new status fails to compile until it is mapped here;
        // DISABLED and INELIGIBLE both report ineligible.
        return when (userStatus) {
            UserStatus.ELIGIBLE -> "non subscriber"
            UserStatus.DISABLED -> "ineligible"
            UserStatus.INELIGIBLE -> "ineligible"
            UserStatus.REGISTERED -> "subscriber"
        }
    }

    private fun applyNewFilters() {
        launchUnit {
            // Navigation back waits until the save call returns.
            saveDynamicFiltersSelectionUseCase.invoke(presentable.getSelectedFilters())
            navigation.goBack()
        }
    }
}
