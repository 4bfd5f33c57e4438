/*
 * Enum with exactly three constants: Side, Top and Bottom.
 */
package com.galrebex.torravan.datadisplay.card

enum class VolvoImageCardType {
    Side,
    Top,
    Bottom
}
