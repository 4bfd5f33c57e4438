/*
 * Creates the in-memory settings store; each call returns a separate, empty instance.
 */
package com.galrebex.car.charge.braderel.data.datasource.local

internal fun DranoVoSettingsDataSource.Companion.create(): DranoVoSettingsDataSource {
    return InMemoryDranoVoSettingsDataSource()
}
