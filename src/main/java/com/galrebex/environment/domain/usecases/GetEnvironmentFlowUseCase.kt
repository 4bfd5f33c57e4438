package com.galrebex.environment.domain.usecases

import com.galrebex.environment.domain.entity.Environment
import kotlinx.coroutines.flow.Flow

/**
 * Observe which Environment one have selected.
 */
fun interface GetEnvironmentFlowUseCase : () -> Flow<Environment>
