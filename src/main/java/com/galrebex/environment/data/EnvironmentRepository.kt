package com.galrebex.environment.data

import com.galrebex.environment.domain.entity.Environment
import kotlinx.coroutines.flow.Flow

interface EnvironmentRepository {
    fun getEnvironments(): List<Environment>
    fun observeEnvironment(): Flow<Environment>
    suspend fun saveEnvironment(environment: Environment): Result<Environment>

    /**
     * Empty companion lets factory extension functions hang off the interface name.
     */
    companion object
}
