/*
 * Lists the regions a user can pick; Unknown is read as Europe by the selected-region provider.
 */
package com.galrebex.network.region.domain

enum class Region {
    Europe,
    China,
    AsiaOthers,
    NorthAmerica,
    SouthAmerica,
    Oceania,
    Africa,
    Unknown
}
