/*
 * Each unit constant stores its lowercase string in the google property.
 */
package com.galrebex.vocmaps.model

enum class MapsUnit(val google: String) {
    METRIC("metric"),
    IMPERIAL("imperial")
}
