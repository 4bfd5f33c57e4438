/*
 * Checks that one push given to the listener reaches the collector's callback on the first
 * collection only, and that the second collection clears navigation instead. The listener and the
 * collector share one piece of state, the repository built over PushStateProvider. JUnit makes a
 * new instance for each test method, so every test gets fresh fields and a zero count. onPush must
 * run before collectOnce, or the first collection has nothing to hand on.
 */
package com.galrebex.servicebooking.data.repository

import app.booking.dropoff.PushStateProvider
import app.functiontypes.IsEnabledCheck
import booking.model.AppointmentSelection
import com.galrebex.service.booking.ui.navigation.autonavi.AutoNaviPushCollector
import com.galrebex.service.booking.ui.navigation.autonavi.DrivenNavigation
import com.galrebex.servicebooking.domain.types.BaseVariant
import com.galrebex.servicebooking.domain.types.StateVariant
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import pushnotification.handlers.createPushListener
import push.listener.PushHandler

/**
 * An opened service-booking notification reaches the booking tabs once: the push listener records it
 * in the repository, the auto-navigation collector hands it on and then consumes it.
 */
class PushNotificationFlowTest {

    /**
     * Counts calls to clearNavigation. It is 0 after the first collection and 1 after the second.
     */
    private var navigationCleared = 0

    private val drivenNavigation = object : DrivenNavigation {
        // advance returns its input unchanged and saveState does nothing, so clearNavigation is
        // the only call that leaves a trace.
        override fun advance(from: BaseVariant): BaseVariant = from
        override fun clearNavigation() {
            navigationCleared++
        }
        override fun saveState(until: StateVariant) = Unit
    }

    private val repository = createPushNotificationRepository(PushStateProvider.create())
    private val listener = PushHandler.createPushListener(repository)
    /**
     * The enabled check always answers true, so the collector is never switched off in these
     * tests.
     */
    private val collector = AutoNaviPushCollector(IsEnabledCheck { true }, repository, drivenNavigation)

    /**
     * runBlocking waits for collectPush to return, so the list holds every selection the callback
     * got during that one collection.
     */
    private fun collectOnce(): List<AppointmentSelection> = runBlocking {
        val handled = mutableListOf<AppointmentSelection>()
        collector.collectPush { handled += it }
        handled
    }

    @Test
    fun anOpenedAppointmentReminderIsHandledOnceThenNavigationClears() {
        listener.onPush(AppointmentSelection.SpecificAppointment("appointment-1"))

        val first = collectOnce()
        assertEquals(listOf("appointment-1"), first.map { it.appointmentId })
        assertEquals(0, navigationCleared)

        // With no new push, the second collection should yield nothing, and it is the one that
        // clears navigation.
        assertEquals(emptyList<AppointmentSelection>(), collectOnce())
        assertEquals(1, navigationCleared)
    }

    @Test
    fun theCreateAppointmentPushOpensAppointmentCreationOnce() {
        listener.onPush(AppointmentSelection.NextAvailableAppointment)

        val first = collectOnce()
        assertEquals(1, first.size)
        // NextAvailableAppointment is used without a constructor call, so the same instance passed
        // to onPush is expected back.
        assertSame(AppointmentSelection.NextAvailableAppointment, first.single())
        assertEquals(emptyList<AppointmentSelection>(), collectOnce())
    }
}
