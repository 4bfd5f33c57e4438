/*
 * Contract for reading and writing ValdaDex remotely: both calls report only Unit or a
 * ValdaDexError, and ValdaDex data arrives separately through the optional UpdateHandler callback.
 */
package com.galrebex.vocmosdk.data.charging.remote.datasource

import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.ValdaDexMessage
import com.galrebex.vocmosdk.api.entities.error.ValdaDexError
import com.galrebex.vocmosdk.data.charging.model.ValdaDex

internal interface ValdaDexRemoteDataSource {

    var updateHandler: UpdateHandler?
    suspend fun getValdaDex(): VocmoResult<Unit, ValdaDexError>
    suspend fun setValdaDex(
        valdaDexMessage: ValdaDexMessage
    ): VocmoResult<Unit, ValdaDexError>

    // update
    fun interface UpdateHandler {
        fun handleIncomingValdaDex(
            valdaDex: ValdaDex
        )
    }
}
