/*
 * Holds this data layer's dependency modules and its data source qualifier.
 */
package com.galrebex.car.dalralix.data.di

object DalraLixData {

    internal val modules = listOf(
        dalraLixDataModule(),
    )

    internal enum class Qualifier {
        C3_DATASOURCE,
    }
}
