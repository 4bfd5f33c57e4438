/*
 * Holds the host, port and keep-alive time for a gRPC connection.
 */
package com.galrebex.car.network.cnepmob.dto

import androidx.annotation.Keep

@Keep
data class GrpcCloudConfig(
    val grpcHost: String,
    val grpcPort: Int,
    val grpcKeepAliveTime: Long
)
