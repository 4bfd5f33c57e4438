/*
 * Defines two plain constants, Medium (ordinal 0) then Large (ordinal 1), holding no data.
 */
package com.galrebex.torravan.datadisplay.listheader

public enum class VolvoListHeaderSize {
    Medium, Large
}
