package com.galrebex.codev.domain.usecases

import app.codev.CoDevEnvironmentRepository
import com.galrebex.codev.domain.entity.CoDevEnvironment
import kotlinx.coroutines.flow.Flow

/**
 * @return an object that implements [GetSelectedCoDevEnvironmentUrlUseCase].
 */
fun GetSelectedCoDevEnvironmentUrlUseCase.Companion.createGetSelectedCoDevEnvironmentUrlUseCase(
    coDevEnvironmentRepository: CoDevEnvironmentRepository,
    getSelectedCoDevEnvironmentUseCase: () -> Flow<CoDevEnvironment>
): GetSelectedCoDevEnvironmentUrlUseCase =
    GetSelectedCoDevEnvironmentUrlUseCaseImpl(
        coDevEnvironmentRepository = coDevEnvironmentRepository,
        getSelectedCoDevEnvironmentUseCase = getSelectedCoDevEnvironmentUseCase
    )
