/*
 * Maps a selected date range to display text for a quick action and keeps a separately editable
 * range state. The text follows the bound input flow, while the range state changes only by
 * syncing or setRange.
 */
package com.galrebex.vallevel.ui.calendarcomponent

import com.galrebex.utils.FlowInput
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import java.time.LocalDate

class DateRangeCalendarViewDataMapper(
    coroutineScope: CoroutineScope,
    private val selectedRange: FlowInput<Pair<LocalDate, LocalDate>>,
    private val dateRangeCalendarUiMapper: DateRangeCalendarUiMapper,
) : MaintenanceComingSoonViewOrchestrator.QuickActionViewData {
    /**
     * Both ends start unset, and setRange may leave either end null.
     */
    private val rangeState = MutableStateFlow<Pair<LocalDate?, LocalDate?>>(null to null)

    /**
     * Holds "" until the first mapped value arrives, and is shared in the given scope only while
     * subscribed.
     */
    override val displayText: StateFlow<String> =
        selectedRange
            .mapWithLastValid("") { range -> dateRangeCalendarUiMapper.map(range) }
            .stateIn(
                scope = coroutineScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = "",
            )

    override fun syncSelectedRange(range: Flow<Pair<LocalDate, LocalDate>?>) {
        selectedRange.bind(range)
        // Runs after bind so the state copies the value from the newly bound input.
        rangeState.value = selectedRange.getValue()
    }

    override fun setRange(dates: Pair<LocalDate?, LocalDate?>) {
        // Changes only this state, so displayText keeps following selectedRange.
        rangeState.value = dates
    }

    override val dateRange: MutableStateFlow<Pair<LocalDate?, LocalDate?>>
        get() = rangeState

    // Emits the transformed value, or repeats the last non-null result when the transform yields null.
    fun <T, R> Flow<T>.mapWithLastValid(initial: R, transform: (T) -> R?): Flow<R> =
        flow {
            // Non-null results replace this, so results "A", null, "B" emit "A", "A", "B".
            var lastValid: R = initial
            collect { value ->
                transform(value)?.let { lastValid = it }
                emit(lastValid)
            }
        }
}
