/*
 * Converts a Boolean flag to OpenStatus: true becomes Open and false becomes Close.
 */
package com.galrebex.volvoappui.cartopview

fun Boolean.toOpenStatus(): OpenStatus {
    return when (this) {
      true -> OpenStatus.Open
      false -> OpenStatus.Close
    }
}
