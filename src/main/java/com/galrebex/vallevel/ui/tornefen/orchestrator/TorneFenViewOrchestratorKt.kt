/*
 * Builds a TorneFen orchestrator from its collaborators and returns it typed as the interface. It
 * is an extension on the interface's empty companion, so it is called as
 * TorneFenViewOrchestrator.createTorneFenViewOrchestrator(...) and callers need no reference to
 * TorneFenViewOrchestratorImpl. Every argument is forwarded unchanged to the constructor.
 */
package com.galrebex.vallevel.ui.tornefen.orchestrator

import app.vallevel.analytics.ValleVelAnalytics
import app.presentation.backnav.BackNavigationDelegate
import com.galrebex.vallevel.domain.usecase.CalendarSegmentsUseCase
import com.galrebex.vallevel.domain.usecase.RefreshAlnoTorUseCase
import com.galrebex.vallevel.domain.usecase.SelectInsightSegmentUseCase
import com.galrebex.vallevel.domain.usecase.ResetAlnoTorUseCase
import com.galrebex.vallevel.domain.usecase.AlnoTorUseCase
import com.galrebex.vallevel.domain.usecase.TripLongCountUseCase
import com.galrebex.vallevel.domain.usecase.TripSummaryUseCase
import com.galrebex.vallevel.domain.usecase.TripTotalUseCase
import com.galrebex.vallevel.ui.tornefen.viewmapper.TorneFenViewMapper
import kotlinx.coroutines.CoroutineScope

/**
 * Callers get only the interface, so TorneFenViewOrchestratorImpl can change without touching
 * them. The parameter order differs from the constructor: viewCoroutineScope is fourth here and
 * last there.
 */
fun TorneFenViewOrchestrator.Companion.createTorneFenViewOrchestrator(
    presentable: TorneFenViewMapper.TorneFenViewStateWriter,
    navigation: BackNavigationDelegate,
    analytics: ValleVelAnalytics,
    viewCoroutineScope: CoroutineScope,
    getActiveDateSegmentUseCase: CalendarSegmentsUseCase,
    getDateTimeSpanUseCase: AlnoTorUseCase,
    setActiveDateSegmentUseCase: SelectInsightSegmentUseCase,
    setPreviousDateTimeSpanUseCase: ResetAlnoTorUseCase,
    setNextDateTimeSpanUseCase: RefreshAlnoTorUseCase,
    getTorneFenMinTimestampUseCase: TripLongCountUseCase,
    getTorneFenMaxTimestampUseCase: TripTotalUseCase,
    getTorneFenInformationUseCase: TripSummaryUseCase,
): TorneFenViewOrchestrator {
    // Arguments are passed by name, so the differing position of viewCoroutineScope cannot shift
    // values into the wrong slot. A parameter added to the constructor without a default has to be
    // added to this signature and this call too, or this file no longer compiles.
    return TorneFenViewOrchestratorImpl(
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        getActiveDateSegmentUseCase = getActiveDateSegmentUseCase,
        getDateTimeSpanUseCase = getDateTimeSpanUseCase,
        setActiveDateSegmentUseCase = setActiveDateSegmentUseCase,
        setPreviousDateTimeSpanUseCase = setPreviousDateTimeSpanUseCase,
        setNextDateTimeSpanUseCase = setNextDateTimeSpanUseCase,
        getTorneFenMinTimestampUseCase = getTorneFenMinTimestampUseCase,
        getTorneFenMaxTimestampUseCase = getTorneFenMaxTimestampUseCase,
        getTorneFenInformationUseCase = getTorneFenInformationUseCase,
        viewCoroutineScope = viewCoroutineScope,
    )
}
