/*
 * Builds the local error data source over the given EvteRelErrorDao through the interface's
 * companion.
 */
package com.galrebex.car.charge.braderel.data.datasource.local

import app.cache.typed.EvteRelErrorDao

internal fun EvteRelErrorDataSource.Companion.create(
    evteRelErrorDao: EvteRelErrorDao
): EvteRelErrorDataSource {
    return EvteRelErrorLocalDataSource(evteRelErrorDao)
}
