/*
 * Declares a store of calendar segments that exposes their elements, time spans and summaries as
 * flows. It also offers suspend calls to refresh the segments, to select one by index or clear the
 * selection, and to read the segment's start and end times as Long values.
 */
package vallevel.usecase

import com.galrebex.vallevel.domain.entity.CalendarSegmentElement
import kotlinx.coroutines.flow.Flow
import trip.DateTimeSpan
import trip.TorneFenInformation

interface CalendarSegmentStore {
    fun observeSegmentElements(): Flow<CalendarSegmentElement>
    fun observeSegmentStates(): Flow<DateTimeSpan>
    fun observeSegmentSummaries(): Flow<TorneFenInformation>

    suspend fun refreshSegments()
    suspend fun clearSelectedSegment()
    suspend fun selectSegment(selectedSegmentIndex: Int)

    suspend fun getSegmentStartTime(): Long
    suspend fun getSegmentEndTime(): Long

    companion object
}
