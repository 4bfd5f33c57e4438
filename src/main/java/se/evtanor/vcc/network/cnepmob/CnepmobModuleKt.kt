/*
 * Defines a Koin module whose factory builds a new dependencies use case, wired to the cloud URL
 * loader, for each injection.
 */
package se.evtanor.vcc.network.cnepmob

import com.galrebex.car.network.c3.CloudUrlLoader
import com.galrebex.car.network.cnepmob.CnepmobDependenciesUseCase
import com.galrebex.car.network.cnepmob.loadCnepmobDependenciesUseCase
import org.koin.dsl.module

val cnepmobModule = module(createdAtStart = false) {
    factory {
        // The loader is resolved here, but the bound reference means its load runs only when the
        // use case invokes it.
        CnepmobDependenciesUseCase.loadCnepmobDependenciesUseCase(dependencies = listOf(get<CloudUrlLoader>()::load))
    }
}
