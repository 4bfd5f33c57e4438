/*
 * Enumerates the three charging partners by short code.
 */
package com.galrebex.fenritix.domain.entity

enum class ChargingPartner {
    CPI,
    OPH,
    EZV;
}
