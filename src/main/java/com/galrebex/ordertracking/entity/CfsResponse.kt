/*
 * A generic serializable envelope that pairs an integer status with a typed data payload.
 */
package com.galrebex.ordertracking.entity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
open class CfsResponse<Response>(
    val status: Int,
    val data: Response
)
