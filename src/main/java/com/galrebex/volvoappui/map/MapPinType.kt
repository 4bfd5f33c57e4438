/*
 * Distinguishes a map pin for one item from a cluster pin.
 */
package com.galrebex.volvoappui.map

/**
 * MapPin type.
 */
public enum class MapPinType {
    Single,

    Cluster,
}
