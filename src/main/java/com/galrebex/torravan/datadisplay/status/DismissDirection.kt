/*
 * Internal enum naming three dismiss directions: left, right and down.
 */
package com.galrebex.torravan.datadisplay.status

internal enum class DismissDirection {
    LEFT,
    RIGHT,
    DOWN,
}
