/*
 * Enumerates the good-to-know card kinds as plain constants without data.
 */
package com.galrebex.digitalkey.ui.gettoknow

enum class DigitalKeyGoodToKnowCard {
    DEAD_PHONE,
    LOST_PHONE,
    PHYSICAL_KEY,
}
