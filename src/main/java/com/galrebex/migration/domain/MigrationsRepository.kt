package com.galrebex.migration.domain

import migration.Migration.MigrationVersion

/**
 * Persists the version each migration has reached, under the migration's settings key.
 */
interface MigrationsRepository {
    suspend fun setMigrationVersion(key: String, value: Int): Result<Unit>

    suspend fun getMigrationVersion(key: String): Result<MigrationVersion>

    /** Keeps only [keys] in the store; keys not stored yet start at [MigrationVersion.unknown]. */
    suspend fun initializeStore(keys: Set<String>): Result<Unit>

    companion object
}
