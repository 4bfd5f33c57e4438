/*
 * Koin wiring for the domain layer: each lookup of GetSelectedCoDevEnvironmentUrlUseCase builds a
 * new instance from the CoDevEnvironmentRepository in scope and a lambda yielding that
 * repository's non-null environments. The Scope helpers resolve the repository with get(), so Koin
 * must hold a definition for it or resolution fails.
 */
package com.galrebex.codev.domain.usecases

import app.codev.CoDevEnvironmentRepository
import app.codev.CoDevRepositoryCompanion
import com.galrebex.codev.domain.entity.CoDevEnvironment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module

fun CoDevRepositoryCompanion.domainModule(): Module =
    module {
        // factory rather than single, so each injection gets a fresh use case.
        factory {
            GetSelectedCoDevEnvironmentUrlUseCase.createGetSelectedCoDevEnvironmentUrlUseCase(
                coDevEnvironmentRepository(),
                getSelectedCoDevEnvironmentUseCase()
            )
        }
    }

fun Scope.coDevEnvironmentRepository(): CoDevEnvironmentRepository = get()

/**
 * The repository is bound once; each invocation calls observeEnvironment again, so each caller gets its
 * own flow.
 */
fun Scope.getSelectedCoDevEnvironmentUseCase(): () -> Flow<CoDevEnvironment> =
    coDevEnvironmentRepository().let { repository -> { repository.observeEnvironment().filterNotNull() } }
