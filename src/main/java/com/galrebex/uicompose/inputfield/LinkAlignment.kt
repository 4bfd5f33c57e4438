/*
 * Declares exactly two alignment choices, Start and End, with no behavior.
 */
package com.galrebex.uicompose.inputfield

enum class LinkAlignment {
    Start,
    End
}
