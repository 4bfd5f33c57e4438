/*
 * An Id is either a Vin carrying a descriptor or Unknown.
 */
package com.galrebex.vocmosdk.data.common.model

sealed class Id {
    class Vin(val descriptor: String) : Id()
    object Unknown : Id()
}
