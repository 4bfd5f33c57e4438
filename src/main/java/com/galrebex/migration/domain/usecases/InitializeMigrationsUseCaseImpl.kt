/*
 * Prepares the migrations store by collecting each configured migration's settings key, dropping
 * duplicates through a set, and handing them to the repository's initializeStore in one call.
 */
package com.galrebex.migration.domain.usecases

import com.galrebex.migration.domain.MigrationsConfiguration
import com.galrebex.migration.domain.MigrationsRepository

class InitializeMigrationsUseCaseImpl(
    private val migrationsRepository: MigrationsRepository,
    private val migrationsConfiguration: MigrationsConfiguration,
) : CheckMigrationsUseCase {

    override suspend operator fun invoke() =
        migrationsRepository.initializeStore(migrationsConfiguration.migrations.map { it.settingsKey }.toSet())
}
