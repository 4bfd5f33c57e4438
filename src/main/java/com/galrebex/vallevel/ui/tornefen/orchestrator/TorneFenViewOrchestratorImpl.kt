/*
 * Turns TorneFen screen events into analytics calls and use case calls, and pushes loaded data
 * into the view state writer. Calendar taps turn the segment index into a lowercase segment name
 * for analytics, then run the matching use case inside launchUnit from BaseViewOrchestrator.
 * onStart loads the span, active segment, range and information in sequence. Info, back and close
 * only record analytics, and call it directly rather than through launchUnit.
 */
package com.galrebex.vallevel.ui.tornefen.orchestrator

import app.vallevel.analytics.ValleVelAnalytics
import app.presentation.backnav.BackNavigationDelegate
import com.galrebex.vallevel.domain.entity.CalendarSegmentElement
import com.galrebex.vallevel.domain.usecase.CalendarSegmentsUseCase
import com.galrebex.vallevel.domain.usecase.RefreshAlnoTorUseCase
import com.galrebex.vallevel.domain.usecase.SelectInsightSegmentUseCase
import com.galrebex.vallevel.domain.usecase.ResetAlnoTorUseCase
import com.galrebex.vallevel.domain.usecase.AlnoTorUseCase
import com.galrebex.vallevel.domain.usecase.TripLongCountUseCase
import com.galrebex.vallevel.domain.usecase.TripSummaryUseCase
import com.galrebex.vallevel.domain.usecase.TripTotalUseCase
import com.galrebex.vallevel.ui.tornefen.viewmapper.TorneFenViewMapper
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

class TorneFenViewOrchestratorImpl(
    private val presentable: TorneFenViewMapper.TorneFenViewStateWriter,
    private val navigation: BackNavigationDelegate,
    private val analytics: ValleVelAnalytics,
    private val getActiveDateSegmentUseCase: CalendarSegmentsUseCase,
    private val getDateTimeSpanUseCase: AlnoTorUseCase,
    private val setActiveDateSegmentUseCase: SelectInsightSegmentUseCase,
    private val setPreviousDateTimeSpanUseCase: ResetAlnoTorUseCase,
    private val setNextDateTimeSpanUseCase: RefreshAlnoTorUseCase,
    private val getTorneFenMinTimestampUseCase: TripLongCountUseCase,
    private val getTorneFenMaxTimestampUseCase: TripTotalUseCase,
    private val getTorneFenInformationUseCase: TripSummaryUseCase,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope),
    TorneFenViewOrchestrator {

    override fun onDateSegmentClick(dateSegmentIndex: Int) {
        launchUnit {
            // The index is read as an ordinal of CalendarSegmentElement.entries; an index outside
            // 0 until entries.size throws IndexOutOfBoundsException before anything is tracked. An
            // entry named ABC would yield the label "abc".
            val dateSegmentType = CalendarSegmentElement.entries[dateSegmentIndex].name.lowercase()
            analytics.trackTimePeriodSelectorTap(dateSegmentType)
            // Tracking comes first, so the tap is already logged if selectSegment throws. The use
            // case gets the raw index, not the enum entry.
            setActiveDateSegmentUseCase.selectSegment(dateSegmentIndex)
        }
    }

    override fun onCalendarPreviousArrowClick(dateSegmentIndex: Int) {
        launchUnit {
            val dateSegmentType = CalendarSegmentElement.entries[dateSegmentIndex].name.lowercase()
            analytics.trackPreviousTap(dateSegmentType)
            // The index only labels the analytics event; the use case is invoked with no argument,
            // so the index never reaches it.
            setPreviousDateTimeSpanUseCase()
        }
    }

    override fun onCalendarNextArrowClick(dateSegmentIndex: Int) {
        launchUnit {
            val dateSegmentType = CalendarSegmentElement.entries[dateSegmentIndex].name.lowercase()
            analytics.trackNextTap(dateSegmentType)
            setNextDateTimeSpanUseCase()
        }
    }

    override fun onInfoClick() {
        analytics.trackFuelCardTap()
    }

    override fun onBackClick() {
        analytics.trackElectricityRegenerationCardTap()
    }

    override fun onCloseClick() {
        analytics.trackElectricityCardTap()
    }

    override fun onStart() {
        launchUnit {
            // Within this one launchUnit block the view is tracked first, then the state writer
            // receives span, active segment, range and information in that order.
            analytics.trackView()
            presentable.setDateTimeSpan(getDateTimeSpanUseCase())
            presentable.setActiveSegment(getActiveDateSegmentUseCase())
            // Min comes from TripLongCountUseCase and max from TripTotalUseCase; Kotlin evaluates
            // them left to right, and setDateRange gets both in one call.
            presentable.setDateRange(
                getTorneFenMinTimestampUseCase(),
                getTorneFenMaxTimestampUseCase(),
            )
            presentable.setTorneFenInformation(getTorneFenInformationUseCase())
        }
    }
}
