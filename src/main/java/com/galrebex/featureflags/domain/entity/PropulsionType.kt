/*
 * Lists three propulsion kinds, ICE, PHEV and BEV, as a closed set.
 */
package com.galrebex.featureflags.domain.entity

enum class PropulsionType {
    ICE,
    PHEV,
    BEV
}
