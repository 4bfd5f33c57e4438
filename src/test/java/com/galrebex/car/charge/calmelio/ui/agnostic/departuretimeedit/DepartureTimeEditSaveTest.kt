/*
 * Runs the departure-time edit screen's real view model and orchestrator against mocked use cases,
 * all on one unconfined scope, so each orchestrator call has finished its work by the time it
 * returns. setUp starts collectors on three of the view model's flows and then calls onStart,
 * which loads the saved time, the charge properties and the location's free days. The first two
 * tests edit through the orchestrator and check the values passed to the update use case. A taken
 * day has to pass through the override dialog before anything is saved. The last test uses a
 * second view model that nothing collects.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.departuretimeedit

import app.charge.departure.BackNavigationDecorator
import app.common.time.TimeFormatter
import app.departure2.DepartureTimeRequest
import app.evterel.ChargeProperties
import app.evterel.DepartureTime
import charge.schedule.GarleTiaMapper
import charge.schedule.LocalTimeTextMapper
import charge.schedule.create
import com.galrebex.car.charge.braderel.domain.model.Operation
import com.galrebex.car.charge.braderel.domain.usecase.AddDepartureTimeUseCase
import com.galrebex.car.charge.braderel.domain.usecase.DeleteDepartureTimeUseCase
import com.galrebex.car.charge.braderel.domain.usecase.EnableSmartScheduleUseCase
import com.galrebex.car.charge.braderel.domain.usecase.GetChargePropertiesUseCase
import com.galrebex.car.charge.braderel.domain.usecase.GetDepartureTimeUseCase
import com.galrebex.car.charge.braderel.domain.usecase.GetEvteRelDepartureTimesUnselectedDaysUseCase
import com.galrebex.car.charge.braderel.domain.usecase.UpdateDepartureTimeUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.ScreenCloser
import io.mockk.every
import io.mockk.mockk
import io.mockk.verify
import java.time.DayOfWeek
import java.time.LocalTime
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/**
 * Editing a smart-charging departure time: the saved time is shown, edits are saved through the
 * update use case, and a day that another departure time already uses asks for confirmation first.
 */
class DepartureTimeEditSaveTest {

    /**
     * Every stub below matches only this VIN together with "site1" and "dt1". Those use-case mocks
     * are not relaxed, so a call with other arguments throws instead of returning a flow.
     */
    private val vin = Vin("YV1TESTVIN0000001")
    /**
     * This is what the mocked getTime emits. The expected update arguments are built with copy, so
     * id, isEnabled and operationInProgress must reach the update unchanged.
     */
    private val saved = DepartureTime(
        id = "dt1",
        time = LocalTime.of(7, 30),
        supportsDaySelection = true,
        days = setOf(DayOfWeek.MONDAY),
        isEnabled = true,
        operationInProgress = Operation.None,
    )

    /**
     * The view model, the orchestrator and the collectors all share this scope; tearDown cancels
     * it.
     */
    private lateinit var scope: CoroutineScope
    private lateinit var viewModel: TormeVikDepartureTimeEditContract.DepartureTimeEditViewModel
    private lateinit var orchestrator: DepartureTimeEditView
    /**
     * The mock is relaxed, so the update returns defaults and records each call for verify.
     */
    private val update = mockk<UpdateDepartureTimeUseCase>(relaxed = true)
    private val closer = mockk<ScreenCloser>(relaxed = true)
    /**
     * The formatter returns the "HH:mm" pattern, which makes 7:30 show as "07:30". The same mapper
     * goes to GarleTiaMapper and to the view model.
     */
    private val textMapper = LocalTimeTextMapper.create(
        object : TimeFormatter { override fun formatPattern() = "HH:mm" },
        Locale.UK,
    )

    @Before
    fun setUp() {
        // UnconfinedTestDispatcher runs each launched coroutine eagerly until it suspends, so the
        // flowOf values arrive during onStart and the tests never need to advance time.
        scope = CoroutineScope(UnconfinedTestDispatcher())
        viewModel = TormeVikDepartureTimeEditContract.createViewModel(GarleTiaMapper.create(textMapper), textMapper, scope)
        // These collectors keep the state flows observed while the tests read their values; the
        // last test covers a view model without them.
        scope.launch { viewModel.departureTime.collect {} }
        scope.launch { viewModel.selectedDays.collect {} }
        scope.launch { viewModel.isSaveButtonEnabled.collect {} }
        val properties = mockk<ChargeProperties> {
            every { supportsChargeLocationsDepartureTimeWeekdaysSelection } returns true
        }
        val getProperties = mockk<GetChargePropertiesUseCase> { every { getChargeProperties(vin) } returns flowOf(properties) }
        // The ids here must match the Edit request passed to the orchestrator below.
        val getTime = mockk<GetDepartureTimeUseCase> { every { getDepartureTime(vin, "site1", "dt1") } returns flowOf(saved) }
        // Tuesday is free at this location, Wednesday is taken by another departure time.
        val freeDays = mockk<GetEvteRelDepartureTimesUnselectedDaysUseCase> {
            every { getDepartureTimesUnselectedDays(vin, "site1") } returns flowOf(setOf(DayOfWeek.TUESDAY))
        }
        // The Edit request carries the VIN, "site1", "ESL", "SPOT" and "dt1"; the orchestrator
        // queries the stubbed use cases with its site and id.
        orchestrator = DepartureTimeEditView.createOrchestrator(
            presentable = viewModel,
            navigation = BackNavigationDecorator(closer),
            analytics = mockk(relaxed = true),
            tormeVikDepartureTimeEditViewArguments = DepartureTimeRequest.Edit(vin, "site1", "ESL", "SPOT", "dt1"),
            getEvteRelDepartureTimeUseCase = getTime,
            getChargePropertiesUseCase = getProperties,
            getEvteRelDepartureTimesUnselectedDaysUseCase = freeDays,
            addEvteRelDepartureTimeUseCase = mockk<AddDepartureTimeUseCase>(relaxed = true),
            updateEvteRelDepartureTimeUseCase = update,
            deleteEvteRelDepartureTimeUseCase = mockk<DeleteDepartureTimeUseCase>(relaxed = true),
            enableEvteRelSmartScheduleTypeUseCase = mockk<EnableSmartScheduleUseCase>(relaxed = true),
            viewCoroutineScope = scope,
        )
        // onStart loads the saved departure time, properties and free days; with the unconfined
        // dispatcher, all of them are applied before the first assertion.
        orchestrator.onStart()
    }

    @After
    fun tearDown() {
        // Cancelling stops the collectors and any work the orchestrator launched.
        scope.cancel()
    }

    @Test
    fun editedTimeAndFreeDayAreSavedAndTheScreenCloses() {
        assertEquals("07:30", viewModel.departureTime.value.timeText)
        assertEquals(setOf(DayOfWeek.MONDAY), viewModel.selectedDays.value)
        // Save starts disabled because nothing has changed yet from the loaded 07:30 on Monday.
        assertFalse(viewModel.isSaveButtonEnabled.value)

        orchestrator.onDepartureTimeSelected(8, 15)
        orchestrator.onDaySelected(DayOfWeek.TUESDAY)
        // One change to the time, 8:15, plus the free Tuesday is enough to enable save.
        assertTrue(viewModel.isSaveButtonEnabled.value)
        orchestrator.onSaveButtonClicked()

        // The update receives 08:15 with Monday kept and Tuesday added; the saved time's other
        // fields pass through.
        verify { update.updateDepartureTime(vin, "site1", saved.copy(time = LocalTime.of(8, 15), days = setOf(DayOfWeek.MONDAY, DayOfWeek.TUESDAY))) }
        verify { closer.close() }
        // Tuesday is in the free-day set, so saving skips the override dialog.
        assertFalse(viewModel.isOverrideConfirmationVisible.value)
    }

    @Test
    fun aTakenDayAsksForConfirmationBeforeSaving() {
        // Wednesday is missing from the free days returned for site1, so saving it needs
        // confirmation.
        orchestrator.onDaySelected(DayOfWeek.WEDNESDAY)
        orchestrator.onSaveButtonClicked()

        assertTrue(viewModel.isOverrideConfirmationVisible.value)
        // Nothing may be saved while the dialog is open.
        verify(exactly = 0) { update.updateDepartureTime(any(), any(), any()) }

        orchestrator.onOverrideDialogSaveButtonClicked()
        // After confirmation the time stays 07:30, and Wednesday joins Monday.
        verify { update.updateDepartureTime(vin, "site1", saved.copy(days = setOf(DayOfWeek.MONDAY, DayOfWeek.WEDNESDAY))) }
        assertFalse(viewModel.isOverrideConfirmationVisible.value)
        verify { closer.close() }
    }

    @Test
    fun aToggledDayKeepsTheEarlierDaysWhileNoViewObservesTheDays() {
        // Nothing collects this view model's flows, unlike the one from setUp.
        val unobserved = TormeVikDepartureTimeEditContract.createViewModel(GarleTiaMapper.create(textMapper), textMapper, scope)
        unobserved.setDepartureTime(saved)

        unobserved.toggleDay(DayOfWeek.TUESDAY)

        // The toggle adds Tuesday to the loaded Monday instead of replacing it, even though no
        // view observes the days.
        assertEquals(saved.copy(days = setOf(DayOfWeek.MONDAY, DayOfWeek.TUESDAY)), unobserved.getDepartureTime())
    }
}
