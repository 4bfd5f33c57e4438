package com.galrebex.vocmosdk.utils

import com.galrebex.vocmosdk.data.carinformation.local.database.dao.CarInformationDao
import com.galrebex.vocmosdk.utils.local.persistence.CacheDatabase
import kotlin.jvm.functions.Function2
import mF.a_2
import org.koin.core.scope.Scope

internal object CarInformationDaoDefinition :
    Function2<Scope, a_2, CarInformationDao> {
    /**
     * Taken from the scope's CacheDatabase, so it shares that database file and its migrations
     * with VehicleDao.
     */
    override fun invoke(scope: Scope, parameterHolder: a_2): CarInformationDao =
        scope.get<CacheDatabase>().carInformationDao()
}
