package com.galrebex.vocmosdk.utils.date

internal object Timestamp {
    /**
     * Integer division drops the remainder, so 1999 ms gives 1 second.
     */
    private const val MILLIS_IN_A_SECOND = 1000

    // Returns number of seconds since January 1, 1970, 00:00:00 GMT
    fun seconds(): Int =
        (System.currentTimeMillis() / MILLIS_IN_A_SECOND).toInt()
}
