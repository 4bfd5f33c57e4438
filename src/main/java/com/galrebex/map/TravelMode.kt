/*
 * Lists the travel modes, drive and walk, each with a string name.
 */
package com.galrebex.map

enum class TravelMode(value: String) {
    DRIVE("DRIVE"),
    WALK("WALK"),

}
