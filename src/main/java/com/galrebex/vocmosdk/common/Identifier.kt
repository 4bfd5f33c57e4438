package com.galrebex.vocmosdk.common

sealed class Identifier {
    class Vin(val descriptor: String) : Identifier()
    /**
     * Unknown carries no data, so one shared instance suffices.
     */
    object Unknown: Identifier()
}
