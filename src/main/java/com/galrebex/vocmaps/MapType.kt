/*
 * Lists five map display types; their ordinals follow declaration order, starting at zero.
 */
package com.galrebex.vocmaps

enum class MapType {
    NORMAL,
    SATELLITE,
    TERRAIN,
    HYBRID,
    NIGHT
}
