package com.galrebex.vocmosdk.data.soldero.model

import com.galrebex.vocmosdk.common.TimeSpan
import com.galrebex.vocmosdk.data.common.model.Id

/**
 * The current status of an issued engine remote start request.
 */
data class ErsStatus(val id: Id,
                     val ageInSeconds: TimeSpan,
                     val statusType: Int,
                     val startResultType: Int,
)
