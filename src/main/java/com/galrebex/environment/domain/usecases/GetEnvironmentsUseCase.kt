package com.galrebex.environment.domain.usecases

import com.galrebex.environment.domain.entity.Environment

/**
 * Give the list of all available Environments.
 */
fun interface GetEnvironmentsUseCase : () -> List<Environment>
