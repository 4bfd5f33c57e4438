/*
 * Checks the search history repository as the Koin module searchDataModule provides it, together
 * with the save and observe use cases built on it. Places 1 to 11 are saved, place 5 is saved
 * again and place 11 is removed, and nine keys must be left, newest first.
 */
package com.galrebex.root.tabs.map.sheets.search.data

import com.galrebex.root.tabs.map.sheets.search.domain.entity.MapSearchHistoryItem
import com.galrebex.root.tabs.map.sheets.search.domain.usecase.ObserveHistory
import com.galrebex.root.tabs.map.sheets.search.domain.usecase.SaveSearchHistoryItem
import com.galrebex.root.tabs.map.sheets.search.domain.usecase.createObserveHistory
import com.galrebex.root.tabs.map.sheets.search.domain.usecase.createSaveHistoryItem
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import mapsearch.MapSearchHistoryRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The map's search history: the latest search comes first, once, and ten are kept, through the app's module. */
@RunWith(RobolectricTestRunner::class)
class MapSearchHistoryTest {

    @After
    fun tearDown() {
        // Koin's global context is stopped after each test, because startKoin throws if a context
        // is already started.
        stopKoin()
    }

    @Test
    fun theLatestSearchComesFirstOnceAndTenAreKept() = runBlocking {
        val repository = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(searchDataModule())
        }.koin.get<MapSearchHistoryRepository>()
        val save = SaveSearchHistoryItem.createSaveHistoryItem(repository)

        (1..11).forEach { save.save(MapSearchHistoryItem("place $it")) }
        save.save(MapSearchHistoryItem("place 5"))
        repository.removeSearchHistory("place 11")

        // Worked: after eleven saves only ten are kept, 11 down to 2. Saving place 5 again moves
        // it to the front without a second entry. Removing place 11 then leaves 5, 10, 9, 8, 7, 6,
        // 4, 3, 2.
        assertEquals(
            listOf(5, 10, 9, 8, 7, 6, 4, 3, 2).map { "place $it" },
            ObserveHistory.createObserveHistory(repository)().first().map { it.searchKey },
        )
    }
}
