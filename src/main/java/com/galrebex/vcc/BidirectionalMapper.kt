package com.galrebex.vcc

/**
 * Maps a server type to the type a provider hands out, and back for updates. The providers'
 * factories build identity mappers: the type they hand out is the server type itself.
 */
interface BidirectionalMapper<A, B> {
    fun map(value: A): B

    fun reverse(value: B): A

    companion object {
        /**
         * Hands each value back unchanged, both ways.
         */
        fun <T> identity(): BidirectionalMapper<T, T> = object : BidirectionalMapper<T, T> {
            override fun map(value: T): T = value

            override fun reverse(value: T): T = value
        }

        /**
         * The identity mapper, under the name some factories call.
         */
        fun <T> create(): BidirectionalMapper<T, T> = identity()
    }
}
