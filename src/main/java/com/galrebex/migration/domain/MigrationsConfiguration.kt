package com.galrebex.migration.domain

import migration.Migration

/**
 * The migrations registered through the configuration block of [createMigrationsDomainModule], in
 * the order they were added.
 */
public class MigrationsConfiguration {
    private val registered = mutableListOf<Migration>()

    public val migrations: List<Migration> get() = registered

    public fun add(migration: Migration) {
        registered += migration
    }
}
