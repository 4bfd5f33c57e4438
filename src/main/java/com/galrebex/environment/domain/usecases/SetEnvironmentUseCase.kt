package com.galrebex.environment.domain.usecases

import com.galrebex.environment.domain.entity.Environment

/**
 * Set the Environment to use for all the endpoint calls.
 */
interface SetEnvironmentUseCase : suspend (Environment) -> Result<Environment>
