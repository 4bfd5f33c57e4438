/*
 * Builds the local implementation from any ChargeLimitStatus cache, which it delegates all cache
 * operations to.
 */
package com.galrebex.car.charge.braderel.data.datasource.local

import app.cache2.ValueCache
import app.charge.ChargeLimitStatus

internal fun ChargeLimitStatusDataSource.Companion.create(
    chargeLimitStatusDao: ValueCache<ChargeLimitStatus>
): ChargeLimitStatusDataSource = ChargeLimitStatusLocalDataSource(chargeLimitStatusDao)
