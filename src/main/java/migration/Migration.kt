package migration

/**
 * One data migration, stored under [settingsKey] at the version that [getVersionRange] gives.
 */
interface Migration {
    val settingsKey: String

    suspend fun performUpgrade(from: Int, to: Int): Result<Unit>

    suspend fun getVersionRange(): MigrationVersion

    suspend fun downgrade(from: Int, to: Int): Result<Unit>

    data class MigrationVersion(val value: Int) {
        companion object {
            /** The version of a migration that has never run. */
            val unknown = MigrationVersion(0)
        }
    }
}
