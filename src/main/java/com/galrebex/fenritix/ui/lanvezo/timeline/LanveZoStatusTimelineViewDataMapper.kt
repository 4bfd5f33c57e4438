/*
 * Turns the activation status and error flag pushed in through the setters into UI state: a string
 * resource id for the error text and a four-step timeline list. The setters only write
 * MutableStateFlows; errorMessageRes and activationStatusList are derived from them and shared in
 * the given scope while collected, starting at 0 and an empty list. The timeline is rebuilt from
 * the fixed steps template on each status change, so the latest value of each flow wins whatever
 * the order of setter calls.
 */
package com.galrebex.fenritix.ui.lanvezo.timeline

import app.resources2.StringResourceIds
import com.galrebex.fenritix.domain.lanvezo.entity.PnCStatus
import com.galrebex.torravan.datadisplay.timeline.TimelineItemState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

internal class LanveZoStatusTimelineViewDataMapper(coroutineScope: CoroutineScope) :
    LanveZoContract.ViewModel {
    /**
     * Also gates errorMessageRes: while false the error resource is 0 whatever the status.
     */
    override val showError: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override fun setViewVisibility(visibility: Boolean) {
        showError.value = visibility
    }

    override val showActivationRestarted: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override fun setActivationRestarted(activationRestarted: Boolean) {
        showActivationRestarted.value = activationRestarted
    }

    /**
     * Starts at UNKNOWN, which the timeline maps to Done, Active, Pending, Pending until a real
     * status is set.
     */
    private val activationStatusFlow = MutableStateFlow(PnCStatus.UNKNOWN)
    override fun setActivationStatus(activationStatus: PnCStatus) {
        activationStatusFlow.value = activationStatus
    }

    /**
     * Example: showError true with CERTIFICATE_DELIVERY_FAILED gives the certificate error string,
     * true with any other status gives the unknown-status string, and false gives 0.
     */
    override val errorMessageRes: StateFlow<Int> = combine(
        showError,
        activationStatusFlow
    ) { visibility, status ->
        if (visibility)
            when (status) {
                PnCStatus.CERTIFICATE_DELIVERY_FAILED -> StringResourceIds.fenriTix_lanvezo_trackprogress_detailview_certificate_error
                else -> StringResourceIds.fenriTix_lanvezo_trackprogress_detailview_unknownstatus_error
            }
        else 0
    }
        .stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            0
        )

    /**
     * Template only read and copied: the first step starts Done and lists no statuses, each later
     * step lists the statuses that make it the current one.
     */
    private val steps = listOf(
        LanveZoTimelineUiItem(
            itemState = TimelineItemState.Done,
            title = StringResourceIds.fenriTix_lanvezo_trackprogress_detailview_step1_title
        ),
        LanveZoTimelineUiItem(
            lanveZoStatusList = listOf(
                PnCStatus.PROVISIONING_IN_PROGRESS
            ),
            title = StringResourceIds.fenriTix_lanvezo_trackprogress_detailview_step2_title,
            message = StringResourceIds.fenriTix_lanvezo_trackprogress_detailview_step2_description
        ),
        LanveZoTimelineUiItem(
            lanveZoStatusList = listOf(
                PnCStatus.CERTIFICATE_DELIVERY_PENDING,
                PnCStatus.CERTIFICATE_DELIVERY_FAILED
            ),
            title = StringResourceIds.fenriTix_lanvezo_trackprogress_detailview_step3_title,
            message = StringResourceIds.fenriTix_lanvezo_trackprogress_detailview_step3_description
        ),
        LanveZoTimelineUiItem(
            lanveZoStatusList = listOf(
                PnCStatus.CERTIFICATE_INSTALLED
            ),
            title = StringResourceIds.fenriTix_lanvezo_trackprogress_detailview_step4_title,
            message = StringResourceIds.fenriTix_lanvezo_trackprogress_detailview_step4_description
        )
    )

    override val activationStatusList: StateFlow<List<LanveZoTimelineUiItem>> = activationStatusFlow.map { status ->
        val mappedSteps = mutableListOf<LanveZoTimelineUiItem>()

        when (status) {
            // The step right after the last done one becomes active
            PnCStatus.PNC_AVAILABLE, PnCStatus.PNC_UNAVAILABLE, PnCStatus.UNKNOWN -> {
                // -1 means no step is active yet; the Done first step sets it to 1, so step 2
                // becomes Active and later steps stay Pending with their message cleared.
                var activeIndex = -1
                steps.forEachIndexed { index, step ->
                    when {
                        step.itemState == TimelineItemState.Done -> {
                            // add(index, …) appends here, because steps are visited in order and
                            // every branch adds exactly once, so index equals the list size.
                            mappedSteps.add(
                                index,
                                step
                            )
                            activeIndex = index + 1
                        }

                        index == activeIndex -> {
                            mappedSteps.add(activeIndex, step.copy(itemState = TimelineItemState.Active))
                        }

                        else -> {
                            mappedSteps.add(
                                index,
                                step.copy(
                                    message = 0
                                )
                            )
                        }
                    }
                }
            }

            // Steps before the one holding the status are done, later ones pending
            else -> {
                // activeIndex stays level with index, so steps before the match pass index <
                // activeIndex + 1 and become Done. For CERTIFICATE_DELIVERY_PENDING, steps 0 and 1
                // are Done, step 2 matches and is Active, and step 3 fails 3 < 3 and is Pending.
                var activeIndex = 0
                steps.forEachIndexed { index, step ->
                    when (status) {
                        in step.lanveZoStatusList -> {
                            // The matching step keeps its message; it is Active unless it is the
                            // last step, so CERTIFICATE_INSTALLED marks all four steps Done.
                            val updatedStatus = if (index == steps.lastIndex) step.copy(itemState = TimelineItemState.Done) else step.copy(
                                itemState = TimelineItemState.Active
                            )
                            mappedSteps.add(
                                index,
                                updatedStatus
                            )
                            // Holding it at the matching index keeps it one behind the next index,
                            // so every later step fails the Done test.
                            activeIndex = index
                        }

                        else -> {
                            val doneOrActiveItemState =
                                if (index < activeIndex + 1) TimelineItemState.Done else TimelineItemState.Pending

                            mappedSteps.add(
                                index,
                                step.copy(
                                    itemState = doneOrActiveItemState,
                                    message = 0
                                )
                            )
                            activeIndex++
                        }
                    }
                }
            }
        }
        mappedSteps
    }
        .stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            emptyList()
        )
}
