/*
 * Holds the card's presentation state: a support flag and the latest journal status. The status is
 * mapped into a list of string resource ids that the view renders one per line. The orchestrator
 * writes through setSupportsValleVel and feedJournalStatus, and the composable reads through
 * getSupportsValleVel and getViewData.
 */
package com.galrebex.composablecomponents.cartab.vallevel

import com.galrebex.car.journal.domain.usecase.entity.JournalStatus
import com.galrebex.utils.MutableStateHolder
import com.galrebex.utils.StateHolderFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import presentation.DrivingJournalCarTabCardViewData
import strings.PublicChargingStrings

public class ValleVelCarTabCardViewDataMapper(
    coroutineScope: CoroutineScope,
) : DrivingJournalCarTabCardViewData {

    /**
     * Starts false, so the card stays hidden until support is confirmed.
     */
    private val supportsValleVel = MutableStateFlow(false)

    /**
     * Starts at NONE, which maps to the loading text before any real status arrives.
     */
    private val journalStatusState: MutableStateHolder<JournalStatus> = StateHolderFactory.create(
        initialValue = JournalStatus.NONE,
        coroutineScope = coroutineScope,
    )

    private val viewDataFlow: StateFlow<List<Int>> = journalStatusState
        .mapNotNull { journalStatus ->
            when (journalStatus) {
                JournalStatus.NONE -> listOf(PublicChargingStrings.carTab_valleVel_loading)
                JournalStatus.ENABLED -> listOf(PublicChargingStrings.journal_triplog_on_subtitle)
                JournalStatus.ERROR -> listOf(PublicChargingStrings.carTab_valleVel_error)
                JournalStatus.DISABLED, JournalStatus.UNAUTHORIZED -> listOf(
                    PublicChargingStrings.journal_triplog_off_subtitle,
                    PublicChargingStrings.journal_triplog_off_description,
                )
            }
        }
        .stateIn(
            scope = coroutineScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = emptyList(),
        )

    /**
     * Returns the mutable flow itself, so a caller could also write to it directly.
     */
    override fun getSupportsValleVel(): MutableStateFlow<Boolean> {
        return supportsValleVel
    }

    override fun getViewData(): StateFlow<List<Int>> = viewDataFlow

    /**
     * Statuses from the given flow update journalStatusState, and each update is re-mapped into
     * viewDataFlow.
     */
    override fun feedJournalStatus(journalStatusFlow: Flow<JournalStatus>) {
        journalStatusState.collectFrom(
            flow = journalStatusFlow,
        )
    }

    override fun setSupportsValleVel(supportsValleVel: Boolean) {
        this.supportsValleVel.value = supportsValleVel
    }
}
