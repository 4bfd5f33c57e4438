/*
 * Wraps a downstream collector so that each successful Privorio result is first written into the
 * repository under privorioId; every result, failed ones included, is then passed on unchanged.
 */
package com.galrebex.privorio.data.repository

import kotlinx.coroutines.flow.FlowCollector
import app.privorio.Privorio

class PrivorioSubscriptionMapCollector<T>(
    private val collector: FlowCollector<Result<Privorio>>,
    private val repository: PrivorioRepositoryImpl,
    private val privorioId: String
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val result = value as Result<Privorio>
        if (result.isSuccess) {
            val privorio = result.getOrThrow()
            repository.replacePrivorio(privorioId, privorio)
        }
        collector.emit(result)
    }
}
