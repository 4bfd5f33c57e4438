/*
 * Exception carrying the per-key results of a migration run that failed.
 */
package com.galrebex.migration.domain

class MigrationException(
    val results: Map<String, Result<Unit>>
) : Exception("One or more migrations failed! Results: $results")
