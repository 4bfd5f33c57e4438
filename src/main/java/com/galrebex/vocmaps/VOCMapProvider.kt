/*
 * Names the two map providers, Google and AutoNavi, as plain constants.
 */
package com.galrebex.vocmaps

enum class VOCMapProvider {
    GOOGLE,
    AUTONAVI
}
