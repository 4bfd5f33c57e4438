/*
 * Supplies engagement categories from a CategoryStore, loading them on the IO dispatcher.
 */
package se.evtanor.vcc.plugins.inappengagement.data

import common.EngagementResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import repository.CategoriesRepository
import se.evtanor.vcc.plugins.inappengagement.core.subscription.EngagementCategory
import store.CategoryStore

internal class LeanplumCategoriesRepository(private val categoryStore: CategoryStore) : CategoriesRepository {

    override suspend fun readAll(): EngagementResult<List<EngagementCategory>> = withContext(Dispatchers.IO) {
        // Always returns Success, and an exception from loadCategories reaches the caller
        // unwrapped.
        EngagementResult.Success(categoryStore.loadCategories())
    }
}
