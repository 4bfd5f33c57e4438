/*
 * Starts Koin with the status widget module on the Robolectric application and checks the
 * dismissed ids through the use cases it provides. The list starts empty. The test then writes an
 * entry that cannot be parsed straight into the same data store and dismisses "tyre-pressure" at
 * Warning level. Only that id must come back, so the reader skips the entry it cannot parse.
 */
package com.galrebex.utils.statuswidget

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.galrebex.utils.statuswidget.domain.entity.StatusWidgetPriorityLevel
import com.galrebex.utils.statuswidget.domain.usecase.DismissStatusWidgetUseCase
import com.galrebex.utils.statuswidget.domain.usecase.GetStatusWidgetIdsUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import statuswidget.statusWidgetDataStore
import statuswidget.statusWidgetModule

/** Dismissing a status widget (maintenance): the banners read its id back as dismissed, through the app's module. */
@RunWith(RobolectricTestRunner::class)
class StatusWidgetDismissTest {

    @After
    fun tearDown() {
        // Frees Koin's global context; startKoin throws if a context is already running when the
        // next test starts.
        stopKoin()
    }

    @Test
    fun aDismissedWidgetIsReadBackAndAnUnreadableEntryIsSkipped() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val koin = startKoin {
            androidContext(context)
            modules(statusWidgetModule)
        }.koin
        val dismissedIds = koin.get<GetStatusWidgetIdsUseCase>()
        // The use case is invoked to get a flow, and first() takes its current value.
        assertEquals(emptyList<String>(), dismissedIds().first())

        // Written under a key of its own with the value "{", which is not valid JSON.
        context.statusWidgetDataStore.edit { it[stringPreferencesKey("unreadable")] = "{" }
        // getOrThrow rethrows a failed dismiss, so a failure stops the test here.
        koin.get<DismissStatusWidgetUseCase>().dismiss("tyre-pressure", StatusWidgetPriorityLevel.Warning).getOrThrow()

        assertEquals(listOf("tyre-pressure"), dismissedIds().first())
    }
}
