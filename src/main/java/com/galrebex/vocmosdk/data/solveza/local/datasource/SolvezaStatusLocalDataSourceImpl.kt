/*
 * Implements the status contract by logging each call at verbose level and then delegating to the
 * DAO, with the mapper converting between models. A read goes from the DAO to the mapper and
 * returns null when the DAO has no row for the VIN, so the mapper is never given null. A save
 * reverse-maps the entity and then inserts it, and a removal passes the VIN straight through. The
 * class keeps no state beyond its two collaborators.
 */
package com.galrebex.vocmosdk.data.solveza.local.datasource

import com.galrebex.vocmosdk.common.Mapper
import com.galrebex.vocmosdk.data.solveza.local.database.dao.SolvezaStatusDao
import com.galrebex.vocmosdk.data.solveza.local.database.model.SolvezaStatusModel
import com.galrebex.vocmosdk.data.solveza.model.SolvezaStatus
import com.galrebex.vocmosdk.utils.logging.Logger

/**
 * Keeps solveza status rows per VIN. Converts between the database model and the data model
 * through one mapper: map on read, reverse on write.
 */
internal class SolvezaStatusLocalDataSourceImpl(
    private val statusDao: SolvezaStatusDao,
    private val databaseToDataMapper: Mapper<SolvezaStatusModel, SolvezaStatus>
) : SolvezaStatusLocalDataSource {
    /**
     * Every log line from this class shares this tag and is prefixed with the function name. On
     * save, the entity is written into the message by string concatenation.
     */
    private companion object {
        @Deprecated("Only for development purposes!")
        const val TAG = "VOCMO-CLIMATE-DATA"

        @Deprecated("Only for development purposes!")
        const val FUNCTION_NAME = "SolvezaStatus"
    }

    private fun loggerPrint(message: String) =
        Logger.V(TAG, FUNCTION_NAME + " " + message)

    private fun printGetEntity(vin: String) =
        loggerPrint("INVOKED DAO TO RETRIEVE ENTITY WITH VIN " + vin)

    private fun printRemoveEntity(vin: String) =
        loggerPrint("INVOKED DAO REMOVE ENTITY WITH VIN " + vin)

    private fun printSaveEntity(entityToSave: SolvezaStatus) =
        loggerPrint("INVOKED DAO TO SAVE ENTITY: " + entityToSave)

    override suspend fun getSolvezaStatus(vin: String): SolvezaStatus? {
        printGetEntity(vin)
        return statusDao.getSolvezaStatus(vin)?.let { databaseToDataMapper.map(it) }
    }

    override suspend fun saveSolvezaStatus(entityToSave: SolvezaStatus) {
        printSaveEntity(entityToSave)
        statusDao.insertSolvezaStatus(
            databaseToDataMapper.reverse(
                entityToSave
            )
        )
    }

    override suspend fun removeSolvezaStatus(vin: String) {
        printRemoveEntity(vin)
        statusDao.deleteSolvezaStatus(vin)
    }
}
