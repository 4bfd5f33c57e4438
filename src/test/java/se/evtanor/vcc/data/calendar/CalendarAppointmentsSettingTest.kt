/*
 * Builds the calendar appointments setting from Koin, using the real calendar settings data module
 * and the update-calendar module. It then checks what each switch stores and whether the session
 * refreshes its calendar. The Session is one relaxed mock that the factory hands out on every
 * resolution, so its calls can be counted.
 */
package se.evtanor.vcc.data.calendar

import android.app.Application
import Dt.CalendarAppointmentsRepository
import com.galrebex.settings.calendar.data.calendarSettingsDataModule
import io.mockk.mockk
import io.mockk.verify
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import se.evtanor.vcc.managers.Session

/**
 * The calendar appointments setting (the start's calendar modules): switching it on stores the
 * choice and has the signed-in session read the device calendar again; switching it off only
 * stores the choice.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CalendarAppointmentsSettingTest {

    /**
     * Koin's context is global; stopping it after each test lets the next startKoin succeed
     * instead of finding a context already started.
     */
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun switchingAppointmentsOnRefreshesTheSessionsCalendarAndOffOnlyStoresIt() = runBlocking {
        // Relaxed, so refreshCalendar can be called and counted without being stubbed.
        val session = mockk<Session>(relaxed = true)
        val koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(calendarSettingsDataModule, updateCalendarModule(), module { factory<Session> { session } })
        }.koin
        val setting = koin.get<CalendarAppointmentsRepository>()
        // Before any write the stored value reads back as false, so off is the default.
        assertEquals(false, setting.observeCalendarAppointmentsVisible().first())

        assertTrue(setting.setCalendarAppointmentsVisible(true).isSuccess)
        assertEquals(true, setting.observeCalendarAppointmentsVisible().first())
        // The first switch-on triggers exactly one calendar refresh.
        verify(exactly = 1) { session.refreshCalendar() }

        assertTrue(setting.setCalendarAppointmentsVisible(false).isSuccess)
        assertEquals(false, setting.observeCalendarAppointmentsVisible().first())
        // Still exactly one call, counting the earlier switch-on, so switching off added no
        // refresh.
        verify(exactly = 1) { session.refreshCalendar() }
    }
}
