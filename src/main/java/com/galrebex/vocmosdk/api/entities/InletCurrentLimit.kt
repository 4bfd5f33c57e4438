/*
 * Current limits for an inlet type. Implementers must give a maximum, while the minimum defaults
 * to 6.
 */
package com.galrebex.vocmosdk.api.entities

interface InletCurrentLimit {
    fun maxChargeCurrent(): Int
    fun minChargeCurrent(): Int = 6
}
