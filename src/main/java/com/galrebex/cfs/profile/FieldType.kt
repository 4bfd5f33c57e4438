/*
 * Holds five compile-time string constants naming field kinds, such as Boolean or Date.
 */
package com.galrebex.cfs.profile

object FieldType {
    const val BOOLEAN = "Boolean"
    const val TEXT = "Text"
    const val PHONE = "Phone"
    const val CHOICE = "Choice"
    const val DATE = "Date"
}
