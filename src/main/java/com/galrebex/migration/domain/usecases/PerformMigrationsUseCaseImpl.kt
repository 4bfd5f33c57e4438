/*
 * Brings each configured migration's stored version to its target, in configuration order, by
 * upgrading or downgrading. A failure in one migration is caught and recorded against its settings
 * key so the rest still run; if any failed, the failed entries are thrown as a MigrationException,
 * which invoke returns as a failed result.
 */
package com.galrebex.migration.domain.usecases

import com.galrebex.migration.domain.MigrationException
import com.galrebex.migration.domain.MigrationsConfiguration
import com.galrebex.migration.domain.MigrationsRepository
import migration.Migration

class PerformMigrationsUseCaseImpl(
    private val migrationsRepository: MigrationsRepository,
    private val migrationsConfiguration: MigrationsConfiguration,
) : RunMigrationsUseCase {

    private suspend fun executeMigration(migration: Migration) = runCatching {
        migration.run {
            val currentVersion = migrationsRepository.getMigrationVersion(settingsKey).getOrThrow()
            val targetVersion = getVersionRange()

            // Equal versions skip all work and leave the stored version untouched; e.g. stored 2
            // and target 5 calls performUpgrade(from = 2, to = 5), while stored 5 and target 2
            // calls downgrade.
            if (currentVersion != targetVersion) {
                if (currentVersion.value < targetVersion.value) {
                    performUpgrade(
                        from = currentVersion.value,
                        to = targetVersion.value,
                    ).getOrThrow()
                } else {
                    downgrade(
                        from = currentVersion.value,
                        to = targetVersion.value,
                    ).getOrThrow()
                }

                // Saved only after the step succeeds, so a failed step keeps the old version
                // stored.
                migrationsRepository.setMigrationVersion(
                    key = settingsKey,
                    value = targetVersion.value,
                ).getOrThrow()
            }
        }
    }

    /**
     * If two migrations share a settings key, only the last one's result stays in the map.
     */
    override suspend operator fun invoke() = runCatching {
        migrationsConfiguration.migrations
            .associate { migration ->
                migration.settingsKey to executeMigration(migration)
            }.also {
                if (it.values.any { result -> result.isFailure }) {
                    val failures =
                        it.filter { (_, result) ->
                            result.isFailure
                        }.toMap()

                    throw MigrationException(failures)
                }
            }
    }
}
