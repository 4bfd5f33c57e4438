package com.galrebex.car.charge.braderel.data.repository

import app.evterel.EvteRel
import app.evterel.EvteRelState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each nullable location to a EvteRelState one-to-one, and the same repository
 * reference serves every collector of this flow.
 */
class CurrentLocationFlow(
    private val source: Flow<EvteRel?>,
    private val repository: EvteRelRepositoryImpl,
) : Flow<EvteRelState> {
    override suspend fun collect(collector: FlowCollector<EvteRelState>) {
        source.collect(
            collector = CurrentLocationCollector(
                collector = collector,
                repository = repository,
            ),
        )
    }
}
