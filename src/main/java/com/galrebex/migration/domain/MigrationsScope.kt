package com.galrebex.migration.domain

import org.koin.core.scope.Scope

/**
 * Receiver of the configuration block of [createMigrationsDomainModule]: [scope] resolves each
 * migration from the graph, and [domain] collects them.
 */
public class MigrationsScope(
    public val scope: Scope,
    public val domain: MigrationsConfiguration,
)
