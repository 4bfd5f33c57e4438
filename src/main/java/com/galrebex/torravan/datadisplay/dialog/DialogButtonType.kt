/*
 * Enumerates the two dialog button kinds, primary and destructive.
 */
package com.galrebex.torravan.datadisplay.dialog

enum class DialogButtonType {
    Primary,
    Destructive,
}
