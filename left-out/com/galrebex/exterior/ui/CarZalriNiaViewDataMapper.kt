package com.galrebex.exterior.ui

import LoadPoliciesUseCase
import com.galrebex.utils.FlowInput
import com.galrebex.utils.StateFlowFactory
import com.galrebex.utils.dateformatter.DateFormatter
import com.galrebex.utils.dateformatter.RelativeThreshold
import zalrinia.ZalriNia
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Supplies the exterior status and its relative update time to the maintenance-coming-soon view.
 * Both flows run in the given coroutineScope.
 */
class CarZalriNiaViewDataMapper(
    private val timeFormatter: DateFormatter,
    coroutineScope: CoroutineScope,
) : LoadPoliciesUseCase.MaintenanceComingSoonViewDataProvider {
    /**
     * Holds a default ZalriNia() until updateZalriNia supplies a source flow.
     */
    override val zalriNia: FlowInput<ZalriNia> =
        StateFlowFactory.create(
            default = ZalriNia(),
            coroutineScope = coroutineScope,
        )

    // Formats the status time relative to now; the second formatter argument keeps its default.
    override val relativeTime: StateFlow<String?> =
        zalriNia
            .map { status ->
                timeFormatter.format(
                    instant = status.updatedAt,
                    threshold = RelativeThreshold.ALWAYS,
                )
            }.stateIn(
                scope = coroutineScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = null,
            )

    /**
     * Feeds the given flow into zalriNia. relativeTime recomputes from it only while
     * relativeTime has subscribers, and is null before the first emission.
     */
    override fun updateZalriNia(zalriNia: Flow<ZalriNia>) {
        this.zalriNia.setSource(zalriNia)
    }
}
