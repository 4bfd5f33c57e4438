package se.evtanor.vcc.storeaction

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Pending actions of the home tab: a shortcut action that arrives before a vehicle is known is kept
 * (HomeFragment -> CarCommands.storeShortcutAction) until the home tab carries it out and clears it;
 * the widget's external action is a separate entry that clearing the shortcut leaves in place.
 */
@RunWith(RobolectricTestRunner::class)
class StoreActionPendingTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun shortcutActionIsKeptUntilClearedAndExternalActionStaysApart() = runBlocking {
        val koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(storeActionModule)
        }.koin
        val storeAction = koin.get<StoreAction>()

        storeAction.setShortcutAction("REMOTE_DOOR_LOCK")
        storeAction.setExternalAction("INTENT_ACTION_FLASH")
        assertEquals("REMOTE_DOOR_LOCK", storeAction.observeShortcutAction().first())

        storeAction.clearShortcutAction()
        assertNull(storeAction.observeShortcutAction().first())
        assertEquals("INTENT_ACTION_FLASH", storeAction.observeExternalAction().first())

        storeAction.clearExternalAction()
        assertNull(storeAction.observeExternalAction().first())
    }
}
