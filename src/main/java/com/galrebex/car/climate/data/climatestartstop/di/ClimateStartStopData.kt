/*
 * Lists this feature's Koin modules and the qualifiers that tell its three remote data sources
 * apart.
 */
package com.galrebex.car.climate.data.climatestartstop.di

import org.koin.core.module.Module

object ClimateStartStopData {

    val modules: List<Module> = listOf(
        dataModule
    )

    enum class Qualifier {
        VOCMO_DATASOURCE,
        CLASSIC_DATASOURCE,
        C3_DATASOURCE,
    }
}
