/*
 * Map display types, each paired with an integer code from 0 to 4.
 */
package com.galrebex.map.data.map

enum class VolvoMapType(val value: Int) {
    NONE(0),
    NORMAL(1),
    SATELLITE(2),
    TERRAIN(3),
    HYBRID(4)
}
