/*
 * Builds the timer status store over the given ChargeSettings cache, using the IdGenerator for new
 * timer ids.
 */
package com.galrebex.car.charge.braderel.data.datasource.local

import app.cache.typed.ChargeSettings
import identity.IdGenerator

internal fun DranoVoStatusDataSource.Companion.create(
    telviMexStatusDao: ChargeSettings,
    uniqueIdentifierGenerator: IdGenerator
): DranoVoStatusDataSource = TelviMexStatusSource(
    telviMexStatusDao,
    uniqueIdentifierGenerator
)
