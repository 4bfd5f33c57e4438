package com.galrebex.vcc

/**
 * Maps a server type to the type a provider hands out (one way; see [BidirectionalMapper] for
 * providers that also write back).
 */
fun interface OrderMapper<A, B> {
    fun map(value: A): B

    companion object {
        /** Hands each value back unchanged. */
        fun <T> identity(): OrderMapper<T, T> = OrderMapper { it }
    }
}
