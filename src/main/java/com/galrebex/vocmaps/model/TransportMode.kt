/*
 * Maps each travel mode to google and autonavi strings; only TRANSIT's differ.
 */
package com.galrebex.vocmaps.model

enum class TransportMode(val google: String, val autonavi: String) {
    DRIVING("driving", "driving"),
    BICYCLING("bicycling", "bicycling"),
    WALKING("walking", "walking"),
    TRANSIT("transit", "bus")
}
