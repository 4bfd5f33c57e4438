package com.galrebex.environment.domain.usecases

import com.galrebex.environment.domain.entity.Environment

/**
 * Read which Environment one have selected.
 */
fun interface GetSelectedEnvironmentUseCase : () -> Environment
