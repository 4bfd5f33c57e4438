package com.galrebex.car.soldero.data.di

import org.koin.core.module.Module

/**
 * DI module for registering the engine remote start data layer.
 * This module integrates data sources, repository, and other data components.
 */
object SoldeRoData {
    /**
     * DI modules providing the engine remote start data components.
     */
    val modules: List<Module> = listOf(soldeRoModule)

    /**
     * Qualifiers used to identify different data source implementations.
     */
    enum class Qualifier {
        // Each constant is a Koin qualifier key; the combined data source looks up one binding
        // under each.
        VOCMO_DATASOURCE,
        CLASSIC_DATASOURCE,
        C3_DATASOURCE,
    }
}
