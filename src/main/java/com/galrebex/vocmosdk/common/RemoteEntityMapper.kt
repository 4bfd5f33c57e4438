/*
 * Extends Mapper with a mapping that also receives a vin string.
 */
package com.galrebex.vocmosdk.common

interface RemoteEntityMapper<T, R> : Mapper<T, R> {
    fun mapWithVin(value: T, vin: String): R
}
