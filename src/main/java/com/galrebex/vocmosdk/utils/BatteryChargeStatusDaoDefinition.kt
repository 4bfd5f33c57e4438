/*
 * Supplies Koin with a BatteryChargeStatusDao taken from the CacheDatabase that the scope
 * resolves; any parameters are ignored.
 */
package com.galrebex.vocmosdk.utils

import com.galrebex.vocmosdk.data.charging.local.database.dao.BatteryChargeStatusDao
import com.galrebex.vocmosdk.utils.local.persistence.CacheDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BatteryChargeStatusDaoDefinition : (Scope, ParametersHolder) -> BatteryChargeStatusDao {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): BatteryChargeStatusDao {
        // Resolution fails if no CacheDatabase definition can be reached from this scope.
        return scope.get<CacheDatabase>().batteryChargeStatusDao()
    }
}
