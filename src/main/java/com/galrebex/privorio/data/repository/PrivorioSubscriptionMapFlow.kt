package com.galrebex.privorio.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.privorio.Privorio

/**
 * Cold flow: each collection collects sourceFlow again and writes every successful Privorio into
 * the repository cache.
 */
class PrivorioSubscriptionMapFlow(
    private val sourceFlow: Flow<Result<Privorio>>,
    private val repository: PrivorioRepositoryImpl,
    private val privorioId: String
) : Flow<Result<Privorio>> {
    override suspend fun collect(collector: FlowCollector<Result<Privorio>>) {
        sourceFlow.collect(PrivorioSubscriptionMapCollector(collector, repository, privorioId))
    }
}
