package com.galrebex.logging.domain.filter

import categoryfilter.BaseCategoryFilter
import category.LogCategory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import usecase.GetEnabledCategoriesUseCase
import usecase.SetDefaultCategoriesUseCase

/**
 * [BaseCategoryFilter] that is backed by datastore preferences.
 *
 * @param scope the [CoroutineScope] to run asynchronous tasks in.
 * @param setDefaultCategoriesUseCase see [SetDefaultCategoriesUseCase].
 * @param getEnabledCategoriesUseCase see [GetEnabledCategoriesUseCase].
 * @param defaultCategories the default set of categories that are enabled.
 */
public class DataStoreCategoryFilter(
    scope: CoroutineScope,
    private val setDefaultCategoriesUseCase: SetDefaultCategoriesUseCase,
    private val getEnabledCategoriesUseCase: GetEnabledCategoriesUseCase,
    defaultCategories: Set<LogCategory>,
) : BaseCategoryFilter() {
    private var _categories: List<LogCategory> = defaultCategories.toList()

    /**
     * Before the first emission has been collected, this returns the default categories.
     */
    override val categories: List<LogCategory>
        get() = _categories

    init {
        scope.launch {
            // Set the default categories to preferences
            setDefaultCategoriesUseCase.invoke(defaultCategories.map { it.value }.toSet())

            // Defaults are written before collecting, so the first emission already contains them
            // when nothing was stored yet.
            getEnabledCategoriesUseCase.invoke()
                .map {
                    it.map { category ->
                        LogCategory(category)
                    }
                }
                .collect {
                    // Each emission replaces the whole list.
                    _categories = it
                }
        }
    }
}
