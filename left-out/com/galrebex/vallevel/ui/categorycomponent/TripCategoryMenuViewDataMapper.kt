/*
 * Derives three UI StateFlows from two replaceable inputs: the selected trip categories and a
 * count for each category. Menu items follow only the selected categories. Category options follow
 * only the counts. The title combines both inputs. Callers supply the inputs through
 * setSelectedCategories and setTripCategoryCounts. Each derived flow collects upstream only while
 * it has subscribers.
 */
package com.galrebex.vallevel.ui.categorycomponent

import com.galrebex.vallevel.domain.entity.TripCategory
import com.galrebex.utils.FlowInput
import com.galrebex.utils.StateFlowFactory
import com.galrebex.torravan.utils.UiText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import options.PriceOptionView
import options.PriceOptionViewList

class TripCategoryMenuViewDataMapper(
    coroutineScope: CoroutineScope,
    private val tripCategoryMenuUiMapper: ConnectYourAppNavigation,
    private val selectedCategories: FlowInput<List<TripCategory>>,
) : MaintenanceComingSoonViewOrchestrator.QuickActionViewData {
    /**
     * Created from an empty map, so options and the title are built against no counts until a
     * source is set.
     */
    private val tripCategoryCounts: FlowInput<Map<TripCategory, Int>> =
        StateFlowFactory.create(emptyMap(), coroutineScope)

    /**
     * Subscribers see an empty list until the mapper's first result arrives.
     */
    private val menuItems: StateFlow<List<PriceOptionView>> =
        selectedCategories.map(tripCategoryMenuUiMapper::toMenuItems)
            .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), listOf())
    // The title mapper takes the categories first and the counts second.
    private val selectedCategoryTitle: StateFlow<UiText> = combine(
        tripCategoryCounts,
        selectedCategories,
    ) { counts, categories ->
        tripCategoryMenuUiMapper.toSelectedCategoryTitle(categories, counts)
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), UiText.fromString("All trips"))
    /**
     * Options do not depend on which categories are selected, so changing the selection does not
     * recompute them.
     */
    private val categoryOptions: StateFlow<List<PriceOptionViewList>> = tripCategoryCounts
        .map(tripCategoryMenuUiMapper::toCategoryOptions)
        .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), listOf())

    /**
     * Direct call to the mapper; it reads no flow state.
     */
    override fun toTripCategories(selectedMenuItems: List<PriceOptionView>): List<TripCategory> {
        return tripCategoryMenuUiMapper.toTripCategories(selectedMenuItems)
    }

    override fun getMenuItems(): StateFlow<List<PriceOptionView>> {
        return menuItems
    }

    override fun getSelectedCategoryTitle(): StateFlow<UiText> {
        return selectedCategoryTitle
    }

    override fun getCategoryOptions(): StateFlow<List<PriceOptionViewList>> {
        return categoryOptions
    }

    /**
     * Sets the upstream source of the existing input rather than replacing the field, so the
     * derived flows keep the same input object.
     */
    override fun setSelectedCategories(selectedCategories: Flow<List<TripCategory>>) {
        this.selectedCategories.setSource(selectedCategories)
    }

    override fun setTripCategoryCounts(tripCategoryCounts: Flow<Map<TripCategory, Int>>) {
        this.tripCategoryCounts.setSource(tripCategoryCounts)
    }
}
