/*
 * Wraps the ChargeProfile cache in DranoVoErrorDataSourceImpl and returns it as the interface.
 */
package com.galrebex.car.charge.braderel.data.datasource.local

import app.cache.typed.ChargeProfile

fun DranoVoErrorDataSource.Companion.createDranoVoErrorDataSource(
    telviMexErrorDao: ChargeProfile
): DranoVoErrorDataSource = DranoVoErrorDataSourceImpl(telviMexErrorDao)
