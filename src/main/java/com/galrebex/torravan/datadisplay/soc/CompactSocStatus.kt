/*
 * Six fixed status values, each a plain constant with no data.
 */
package com.galrebex.torravan.datadisplay.soc

public enum class CompactSocStatus {
    Charging,

    NotCharging,

    Schedule,

    Transferring,

    Error,

    Fuel
}
