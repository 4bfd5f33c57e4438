package com.galrebex.vocmosdk.data.charging.remote.model

/** A charge timer as its message carries it: start and stop in minutes of the day. */
data class ValdaDexRemoteMessage(
    val start: Int,
    val stop: Int,
    val activated: Boolean,
)
