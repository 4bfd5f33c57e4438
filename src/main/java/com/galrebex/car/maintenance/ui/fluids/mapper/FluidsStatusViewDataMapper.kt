/*
 * Turns a stream of fluid statuses into screen state: a global severity icon, a header title and
 * subtitle, a list of items sorted by severity, and whether service booking is shown. All incoming
 * statuses pass through one store whose source is set by setFluidStatuses, and every derived flow
 * reads from it. The icon and subtitle read the deduplicated set of warning levels. The booking
 * flag also reads a separately set provider, so it stays false until setServiceBookingEnablers has
 * run. Each derived flow is shared in the given scope only while it has subscribers, and it starts
 * from an empty, null or false value.
 */
package com.galrebex.car.maintenance.ui.fluids.mapper

import resources.StringResources
import com.galrebex.domain.home.usecase.GetCarStateUseCase
import com.galrebex.car.maintenance.domain.entity.FluidStatus
import com.galrebex.car.maintenance.domain.entity.WarningLevel
import com.galrebex.car.maintenance.ui.fluids.FluidsStatusViewData
import com.galrebex.car.maintenance.ui.fluids.FluidsStatusViewData.Observable.GlobalStatusIcon
import com.galrebex.utils.FlowInput
import com.galrebex.utils.StateFlowFactory
import com.galrebex.torravan.utils.TextFactory
import com.galrebex.torravan.utils.UiText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class FluidsStatusViewDataMapper(
    private val fluidStatusItemViewDataMapper: FluidStatusItemViewDataMapper,
    coroutineScope: CoroutineScope,
) : FluidsStatusViewData.FluidsStatusProvider {

    /**
     * The initial value is an empty list, which the flows below map to a blank header, a null icon
     * and no items.
     */
    private val fluidStatusStore: FlowInput<List<FluidStatus>> = StateFlowFactory.create<List<FluidStatus>>(
        initialValue = emptyList(),
        coroutineScope = coroutineScope,
    )
    /**
     * This is null until setServiceBookingEnablers runs, and bookServiceVisible treats null as
     * booking disabled.
     */
    private val serviceBookingEnablers = MutableStateFlow<GetCarStateUseCase?>(null)

    private val warningLevels =
        fluidStatusStore.map {
            // Collapsing to a set drops duplicates and order, so [WARNING, NORMAL, WARNING]
            // becomes {WARNING, NORMAL}.
            it.map { fluidStatus -> fluidStatus.warningLevel }.toSet()
        }

    override fun setFluidStatuses(fluidStatuses: Flow<List<FluidStatus>>) =
        fluidStatusStore.setSource(fluidStatuses)

    override fun setServiceBookingEnablers(serviceBookingEnablers: GetCarStateUseCase) {
        this.serviceBookingEnablers.update {
            serviceBookingEnablers
        }
    }

    override val globalStatusIcon = warningLevels.map {
        // Picks the most severe level present, and an empty set yields null rather than an icon.
        when {
            it.contains(WarningLevel.CRITICAL) -> GlobalStatusIcon.CRITICAL
            it.contains(WarningLevel.WARNING) -> GlobalStatusIcon.WARNING
            it.contains(WarningLevel.HIGHLIGHTED_INFO) -> GlobalStatusIcon.HIGHLIGHTED_INFO
            it.contains(WarningLevel.NORMAL) -> GlobalStatusIcon.GOOD
            else -> null
        }
    }.stateIn(
        coroutineScope,
        SharingStarted.WhileSubscribed(),
        null
    )

    override val headerTitle: StateFlow<UiText> = fluidStatusStore.map {
        if (it.isEmpty()) {
            TextFactory.fromString("")
        } else {
            // Counts every non-NORMAL status, duplicates included, so two WARNING and one CRITICAL
            // give 3 and select the multiple-issues title. Empty lists were handled above, so 0
            // here means every status is NORMAL.
            when (it.count { it.warningLevel != WarningLevel.NORMAL }) {
                0 -> TextFactory.fromResource(StringResources.fluidsStatus_headerTitle_allGood)
                1 -> TextFactory.fromResource(StringResources.fluidsStatus_headerTitle_oneIssue)
                2 -> TextFactory.fromResource(StringResources.fluidsStatus_headerTitle_twoIssues)
                else -> TextFactory.fromResource(StringResources.fluidsStatus_headerTitle_multipleIssues)
            }
        }
    }.stateIn(
        coroutineScope,
        SharingStarted.WhileSubscribed(),
        TextFactory.fromString(""),
    )

    override val headerSubtitle = warningLevels.map {
        if (it.isEmpty()) {
            TextFactory.fromString("")
        } else {
            TextFactory.fromResource(
                when {
                    // Exact set equality means this matches only when NORMAL is the sole level
                    // present.
                    it == setOf(WarningLevel.NORMAL) -> StringResources.fluidsStatus_headerSubtitle_allGood
                    // CRITICAL together with any lesser non-normal level counts as mixed, so
                    // {CRITICAL, HIGHLIGHTED_INFO} gives mixed while {CRITICAL, NORMAL} falls
                    // through to critical.
                    it.contains(WarningLevel.CRITICAL) && (
                        it.contains(WarningLevel.WARNING) || it.contains(WarningLevel.HIGHLIGHTED_INFO)
                        ) -> StringResources.fluidsStatus_headerSubtitle_mixedIssues

                    it.contains(WarningLevel.CRITICAL) -> StringResources.fluidsStatus_headerSubtitle_criticalIssues
                    it.contains(WarningLevel.WARNING) || it.contains(WarningLevel.HIGHLIGHTED_INFO) -> StringResources.fluidsStatus_headerSubtitle_minorIssues

                    else -> StringResources.fluidsStatus_headerSubtitle_allGood
                }
            )
        }
    }.stateIn(
        coroutineScope,
        SharingStarted.WhileSubscribed(),
        TextFactory.fromString(""),
    )

    /**
     * The sort is stable, so statuses of equal level keep their incoming order, with CRITICAL
     * first and NORMAL last.
     */
    override val fluidStatusItems = fluidStatusStore.map { statuses ->
        statuses.sortedWith(WarningLevelComparator())
            .map { fluidStatusItemViewDataMapper.map(it) }
    }.stateIn(
        coroutineScope,
        SharingStarted.WhileSubscribed(),
        emptyList()
    )

    override val bookServiceVisible = combine(
        fluidStatusStore,
        serviceBookingEnablers
    ) { statuses, serviceBookingEnabler ->
        statuses.any { it.isServiceNeeded() } && serviceBookingEnabler?.isServiceBookingEnabled() == true
    }.stateIn(
        coroutineScope,
        SharingStarted.WhileSubscribed(),
        false
    )

    // Orders statuses from most to least severe warning level.
    private class WarningLevelComparator : Comparator<FluidStatus> {
        override fun compare(p1: FluidStatus, p2: FluidStatus): Int {
            // Ranks each level so that a lower number is more severe. For example, WARNING (1)
            // against NORMAL (3) compares negative, so WARNING sorts first. The when has no else,
            // so it must name every WarningLevel to compile.
            fun w(l: WarningLevel) = when (l) {
                WarningLevel.CRITICAL -> 0
                WarningLevel.WARNING -> 1
                WarningLevel.HIGHLIGHTED_INFO -> 2
                WarningLevel.NORMAL -> 3
            }
            return w(p1.warningLevel).compareTo(w(p2.warningLevel))
        }
    }
}
