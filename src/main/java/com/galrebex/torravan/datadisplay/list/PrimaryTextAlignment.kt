package com.galrebex.torravan.datadisplay.list

/**
 * Types for text alignment for the primary content
 * @param Top The main text content is shown vertically Top
 * @param Bottom The main text content is shown vertically Bottom
 */
enum class PrimaryTextAlignment {
    Top,
    Bottom
}
