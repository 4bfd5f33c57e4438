package com.galrebex.migration.domain.usecases

import migration.MigrationRegistry
import migration.MigrationsRepository

class InitializeMigrationsUseCaseImpl(
    private val migrationsRepository: MigrationsRepository,
    private val migrationRegistry: MigrationRegistry,
) : InitializeMigrationsUseCase {

    /**
     * Hands every registered migration name to the repository and returns its result unchanged.
     */
    override suspend operator fun invoke() =
        migrationsRepository.initialize(migrationRegistry.getNames())
}
