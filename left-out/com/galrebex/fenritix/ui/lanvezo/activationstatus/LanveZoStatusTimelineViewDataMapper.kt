/*
 * Turns an activation status and a visibility flag into view state: a four-step timeline and a
 * string resource id for an error message. Callers push input through setVisibility and
 * setActivationStatus, which write two MutableStateFlows. Both output flows are built with stateIn
 * in the view scope and recompute only while collected under WhileSubscribed, showing 0 or an
 * empty list until then. Both outputs read the same status flow, so one status change updates the
 * timeline and the error message together.
 */
package com.galrebex.fenritix.ui.lanvezo.activationstatus

import strings.PublicChargingStrings
import com.galrebex.fenritix.domain.lanvezo.entity.LanveZoStatusInfoResponse.PnCStatus
import com.galrebex.fenritix.domain.lanvezo.entity.PnCStatusGroup
import com.galrebex.torravan.datadisplay.timeline.TimelineItemState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class LanveZoStatusTimelineViewDataMapper(viewCoroutineScope: CoroutineScope) :
    LanveZoStatusActions {

    private val activationStatus = MutableStateFlow(PnCStatus.UNKNOWN)
    override val visibility: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Yields 0 while hidden. Otherwise it yields the certificate error string for
     * CERT_DELIVERY_FAILED and the unknown-status error for every other status, active ones
     * included.
     */
    override val errorMessageResourceId: StateFlow<Int> = combine(
        visibility,
        activationStatus,
    ) { isVisible, status ->
        if (isVisible) {
            when (status) {
                PnCStatus.CERT_DELIVERY_FAILED ->
                    PublicChargingStrings.fenriTix_lanvezo_trackprogress_detailview_certificate_error
                else ->
                    PublicChargingStrings.fenriTix_lanvezo_trackprogress_detailview_unknownstatus_error
            }
        } else {
            0
        }
    }.stateIn(
        scope = viewCoroutineScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = 0,
    )
    /**
     * Template steps, of which only the first is declared Done; its empty status list means no
     * status ever matches it. Each mapping works on copies, so these items never change.
     */
    private val timelineItems = listOf(
        TimelineItem(
            state = TimelineItemState.Done,
            statuses = listOf(),
            titleRes = PublicChargingStrings.fenriTix_lanvezo_trackprogress_detailview_step1_title,
        ),
        TimelineItem(
            statuses = PnCStatusGroup.ProcessingGroup.values.toList(),
            titleRes = PublicChargingStrings.fenriTix_lanvezo_trackprogress_detailview_step2_title,
            descriptionRes = PublicChargingStrings.fenriTix_lanvezo_trackprogress_detailview_step2_description,
        ),
        TimelineItem(
            statuses = listOf(
                PnCStatus.CERT_DELIVERY_PENDING,
                PnCStatus.CERT_DELIVERY_FAILED,
            ),
            titleRes = PublicChargingStrings.fenriTix_lanvezo_trackprogress_detailview_step3_title,
            descriptionRes =
            PublicChargingStrings.fenriTix_lanvezo_trackprogress_detailview_step3_description,
        ),
        TimelineItem(
            statuses = listOf(PnCStatus.PNC_ACTIVE),
            titleRes = PublicChargingStrings.fenriTix_lanvezo_trackprogress_detailview_step4_title,
            descriptionRes =
            PublicChargingStrings.fenriTix_lanvezo_trackprogress_detailview_step4_description,
        ),
    )

    override val timelineItemsFlow: StateFlow<List<TimelineItem>> = activationStatus.map { status ->
        val newTimelineItems = mutableListOf<TimelineItem>()
        var prevIndex = 0
        when {
            // These statuses take this branch before any step's status list is checked. The step
            // after the Done item becomes Active and keeps its description, while later steps keep
            // their declared state and lose their description.
            status in PnCStatusGroup.NonActiveGroup.values || status == PnCStatus.UNKNOWN || status == PnCStatus.PNC_NOT_AVAILABLE -> {
                var activeIndex: Int? = null
                // Inserting at index just appends, because the list already holds exactly index
                // items at that point.
                timelineItems.forEachIndexed { index, item ->
                    if (item.state == TimelineItemState.Done) {
                        // Initial mapping
                        newTimelineItems.add(index, item)
                        activeIndex = index + 1
                    } else if (index == activeIndex) {
                        newTimelineItems.add(
                            activeIndex ?: 0,
                            item.copy(state = TimelineItemState.Active),
                        )
                    } else {
                        // This is for non active group, we don't want to show any description
                        newTimelineItems.add(index, item.copy(descriptionRes = 0))
                    }
                }
            }

            else -> {
                // prevIndex goes up by one on each step that does not match, so before a match
                // index equals prevIndex and the step becomes Done. A match sets prevIndex to its
                // own index, so every later step fails index < prevIndex + 1 and becomes Pending.
                timelineItems.forEachIndexed { index, item ->
                    prevIndex = if (item.statuses.contains(status)) {
                        newTimelineItems.add(
                            index,
                            item.copy(
                                state = if (index == timelineItems.lastIndex) TimelineItemState.Done else TimelineItemState.Active,
                            ),
                        )
                        index
                    } else {
                        newTimelineItems.add(
                            index,
                            item.copy(
                                state = if (index < prevIndex + 1) TimelineItemState.Done else TimelineItemState.Pending,
                                descriptionRes = 0,
                            ),
                        )
                        prevIndex + 1
                    }
                }
            }
        }
        return@map newTimelineItems
    }.stateIn(
        scope = viewCoroutineScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = emptyList(),
    )

    override fun setVisibility(isVisible: Boolean) {
        visibility.value = isVisible
    }

    /**
     * Setting a status equal to the current one is not re-emitted by the StateFlow, so neither
     * output recomputes.
     */
    override fun setActivationStatus(status: PnCStatus) {
        activationStatus.value = status
    }
}
