package com.galrebex.vocmosdk.common

@JvmInline
value class TimeSpan(val span: Long) {
    init {
        // Zero is allowed; a negative span throws IllegalArgumentException when constructed.
        require(span >= 0)
    }
}
