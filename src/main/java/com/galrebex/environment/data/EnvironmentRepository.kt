/*
 * Contract exposing the available environments, the selection as a Flow, and a setter.
 */
package com.galrebex.environment.data

import com.galrebex.environment.domain.entity.Environment
import kotlinx.coroutines.flow.Flow

interface EnvironmentRepository {
    val environments: List<Environment>
    val selectedEnvironment: Flow<Environment>
    suspend fun setSelectedEnvironment(environment: Environment): Result<Environment>

    /**
     * Left empty so factory extensions can be declared on it.
     */
    companion object
}
