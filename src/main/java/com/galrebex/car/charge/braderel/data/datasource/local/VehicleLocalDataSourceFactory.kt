package com.galrebex.car.charge.braderel.data.datasource.local

import app.cache.typed.GarleTia as ChargeLocationIdDao

/**
 * Creates the local implementation of [ChargeSessionDataSource].
 */
fun ChargeSessionDataSource.Companion.create(
    evteRelIdDao: ChargeLocationIdDao,
): ChargeSessionDataSource = ChargeSessionDataSourceImpl(
    evteRelIdDao,
)
