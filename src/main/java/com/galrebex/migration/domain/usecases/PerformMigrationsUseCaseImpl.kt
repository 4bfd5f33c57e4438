package com.galrebex.migration.domain.usecases

import com.galrebex.migration.domain.MigrationException
import migration.Migration
import migration.MigrationRegistry
import migration.MigrationsRepository

class PerformMigrationsUseCaseImpl(
    private val migrationsRepository: MigrationsRepository,
    private val migrationRegistry: MigrationRegistry,
) : PerformMigrationsUseCase {

    /**
     * Any exception, including those from getOrThrow, becomes a failed Result, so one migration
     * cannot stop the others.
     */
    private suspend fun executeMigration(migration: Migration) = runCatching {
        migration.run {
            val currentVersion = migrationsRepository.getVersion(name).getOrThrow()
            val targetVersion = targetVersion()

            // Equal versions skip both the migration step and the version save.
            if (currentVersion != targetVersion) {
                if (currentVersion < targetVersion) {
                    upgrade(
                        from = currentVersion,
                        to = targetVersion,
                    ).getOrThrow()
                } else {
                    downgrade(
                        from = currentVersion,
                        to = targetVersion,
                    ).getOrThrow()
                }

                // Reached only after the step succeeds, so a failed step leaves the stored version
                // unchanged.
                migrationsRepository.saveVersion(
                    migrationName = name,
                    migrationVersion = targetVersion,
                ).getOrThrow()
            }
        }
    }

    override suspend operator fun invoke() = runCatching {
        // All migrations run even after a failure; with duplicate names, associate keeps the last
        // result.
        migrationRegistry.getMigrations()
            .associate { migration ->
                migration.name to executeMigration(migration)
            }.also {
                if (it.values.any { result -> result.isFailure }) {
                    val failures =
                        it.filter { (_, result) ->
                            result.isFailure
                        }.toMap()

                    // The outer runCatching turns this into a failed Result.
                    throw MigrationException(failures)
                }
            }
    }
}
