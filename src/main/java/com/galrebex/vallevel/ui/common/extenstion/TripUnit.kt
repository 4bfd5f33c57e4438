/*
 * Gives each unit an integer factor; INT carries 1000.
 */
package com.galrebex.vallevel.ui.common.extenstion

@Suppress("EnumEntryName")
internal enum class TripUnit(val unit: Int) {
    INT(1000),
}
