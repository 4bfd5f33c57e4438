/*
 * Backs callback storage with a hash map keyed by identifier bytes, so a callback stored for an
 * outgoing message is found again when decoded data with the same identifier arrives.
 */
package com.galrebex.vocmosdk.common

class CallbackStorageImpl<T> : CallbackStorage<T> {
    /**
     * Keys wrap the bytes because a bare ByteArray key in a HashMap matches only the same array
     * instance, not equal contents.
     */
    private val callbacks: MutableMap<ByteArrayWrapper, T> = HashMap()

    private fun getIdentifierWrapper(sendable: Sendable): ByteArrayWrapper {
        return ByteArrayWrapper(sendable.identifier)
    }

    /**
     * Storing under an existing identifier replaces the earlier callback.
     */
    override fun store(sendable: Sendable, callback: T) {
        callbacks[getIdentifierWrapper(sendable)] = callback
    }

    override fun get(sendable: Sendable): T? {
        return callbacks[getIdentifierWrapper(sendable)]
    }

    override fun get(decodedData: DecodedData): T? {
        return callbacks[getIdentifierWrapper(decodedData)]
    }

    /**
     * Returns the removed callback, or null if none was stored.
     */
    override fun remove(decodedData: DecodedData): T? {
        return callbacks.remove(getIdentifierWrapper(decodedData))
    }

    override fun removeSendable(sendable: Sendable): T? {
        return callbacks.remove(getIdentifierWrapper(sendable))
    }

    private fun getIdentifierWrapper(decodedData: DecodedData): ByteArrayWrapper {
        return ByteArrayWrapper(decodedData.identifier)
    }

}
