/*
 * Builds an EnvironmentRepository by handing the DataStore, the optional external Properties and
 * the build-type supplier to EnvironmentRepositoryImpl.
 */
package com.galrebex.environment.data

import androidx.datastore.core.DataStore
import app.buildinfo.BuildType
import com.galrebex.environment.domain.entity.Environment
import java.util.Properties

/**
 * Declared on the companion, so callers write EnvironmentRepository.createEnvironmentRepository
 * and never name the implementation.
 */
fun EnvironmentRepository.Companion.createEnvironmentRepository(
    dataStore: DataStore<Environment>,
    externalProperties: Properties?,
    getBuildTypeUseCase: () -> BuildType
) : EnvironmentRepository {
    return EnvironmentRepositoryImpl(
        dataStore,
        externalProperties,
        getBuildTypeUseCase
    )
}
