/*
 * Mirrors the status data source for timer lists. Each public method first writes a verbose log
 * line under the shared tag and then calls the DAO. A read returns null when the DAO finds nothing
 * for the VIN and otherwise maps the database model forward. A save reverse-maps the data model
 * before inserting it. A deletion needs no mapping because only the VIN is passed.
 */
package com.galrebex.vocmosdk.data.solveza.local.datasource

import com.galrebex.vocmosdk.common.Mapper
import com.galrebex.vocmosdk.data.solveza.local.database.dao.SolvezaTimerListDao
import com.galrebex.vocmosdk.data.solveza.local.database.model.SolvezaTimerListModel
import com.galrebex.vocmosdk.data.solveza.model.SolvezaTimerList
import com.galrebex.vocmosdk.utils.logging.Logger

internal class SolvezaTimerListLocalDataSourceImpl(
    private val timerListDao: SolvezaTimerListDao,
    private val databaseTimerListMapper: Mapper<SolvezaTimerListModel, SolvezaTimerList>
) : SolvezaTimerListLocalDataSource {
    private companion object {
        @Deprecated("Only for development purposes!")
        const val TAG = "VOCMO-CLIMATE-DATA"

        @Deprecated("Only for development purposes!")
        const val FUNCTION_NAME = "SolvezaTimerList"
    }

    private fun loggerPrint(message: String) = Logger.V(
        TAG,
        FUNCTION_NAME + " " + message,
    )

    private fun printGetEntity(vin: String) = loggerPrint("INVOKED DAO TO RETRIEVE ENTITY WITH VIN " + vin)

    private fun printRemoveEntity(vin: String) = loggerPrint("INVOKED DAO REMOVE ENTITY WITH VIN " + vin)

    private fun printSaveEntity(entityToSave: SolvezaTimerList) =
        loggerPrint("INVOKED DAO TO SAVE ENTITY: " + entityToSave)

    override suspend fun getSolvezaTimerList(vin: String): SolvezaTimerList? {
        printGetEntity(vin)
        // The ?. call skips the mapper when no row exists, and the null goes straight back to the
        // caller.
        return timerListDao.getSolvezaTimerList(vin)
            ?.let { databaseTimerListMapper.map(it) }
    }

    override suspend fun saveSolvezaTimerList(entityToSave: SolvezaTimerList) {
        printSaveEntity(entityToSave)
        // What insert does when the VIN already has a row is decided by the DAO, not by this
        // class.
        timerListDao.insertSolvezaTimerList(databaseTimerListMapper.reverse(entityToSave))
    }

    override suspend fun removeSolvezaTimerList(vin: String) {
        printRemoveEntity(vin)
        timerListDao.deleteSolvezaTimerList(vin)
    }
}
