package com.galrebex.migration.domain

import com.galrebex.migration.domain.usecases.CheckMigrationsUseCase
import com.galrebex.migration.domain.usecases.RunMigrationsUseCase
import com.galrebex.migration.domain.usecases.create
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Migrations domain module
 *
 * The domain module is responsible for defining and resolving all use cases used to perform data migrations.
 *
 * @param configuration Use the configuration DSL to register migration module configurations.
 * @return A module built with the migrations domain module DSL.
 */
public fun createMigrationsDomainModule(configuration: MigrationsScope.() -> Unit): Module = module {
    single {
        // The configuration lambda runs once, when MigrationsConfiguration is first resolved.
        MigrationsConfiguration().apply {
            // MigrationsScope gets the Koin scope and the configuration being filled.
            configuration(MigrationsScope(this@single, this))
        }
    }

    // Factory: each get builds a new use case, sharing the single configuration.
    factory<RunMigrationsUseCase> {
        RunMigrationsUseCase.create(
            migrationsRepository = get<MigrationsRepository>(),
            migrationsConfiguration = get<MigrationsConfiguration>(),
        )
    }

    factory<CheckMigrationsUseCase> {
        CheckMigrationsUseCase.create(
            migrationsRepository = get<MigrationsRepository>(),
            migrationsConfiguration = get<MigrationsConfiguration>(),
        )
    }
}
