package com.galrebex.migration.domain.usecases

import com.galrebex.migration.domain.MigrationsConfiguration
import com.galrebex.migration.domain.MigrationsRepository

/** Brings every registered migration to its target version; the result maps each name to its outcome. */
interface RunMigrationsUseCase {
    suspend operator fun invoke(): Result<Map<String, Result<Unit>>>

    companion object
}

/** Lines the stored versions up with the registered migrations. */
interface CheckMigrationsUseCase {
    suspend operator fun invoke(): Result<Unit>

    companion object
}

fun RunMigrationsUseCase.Companion.create(
    migrationsRepository: MigrationsRepository,
    migrationsConfiguration: MigrationsConfiguration,
): RunMigrationsUseCase = PerformMigrationsUseCaseImpl(migrationsRepository, migrationsConfiguration)

fun CheckMigrationsUseCase.Companion.create(
    migrationsRepository: MigrationsRepository,
    migrationsConfiguration: MigrationsConfiguration,
): CheckMigrationsUseCase = InitializeMigrationsUseCaseImpl(migrationsRepository, migrationsConfiguration)
