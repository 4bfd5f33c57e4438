/*
 * Holds integer start and stop values plus an activation flag.
 */
package com.galrebex.vocmosdk.api.entities

data class ValdaDexMessage(
    val start: Int,
    val stop: Int,
    val activated: Boolean
)
