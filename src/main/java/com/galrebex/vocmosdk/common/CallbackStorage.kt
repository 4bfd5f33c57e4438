/*
 * Keeps one callback per message identifier, so a callback stored for a sent message can be
 * fetched or removed by matching decoded data.
 */
package com.galrebex.vocmosdk.common

interface CallbackStorage<T> {
    fun store(sendable: Sendable, callback: T)
    fun get(sendable: Sendable): T?
    fun get(decodedData: DecodedData): T?
    fun remove(decodedData: DecodedData): T?
    fun removeSendable(sendable: Sendable): T?

    class Factory
    {
        fun <T> create(): CallbackStorage<T> {
            return CallbackStorageImpl()
        }
    }
}
