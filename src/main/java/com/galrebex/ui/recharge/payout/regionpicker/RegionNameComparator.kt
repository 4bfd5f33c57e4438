/*
 * Orders region items alphabetically by display name, using natural string comparison.
 */
package com.galrebex.ui.recharge.payout.regionpicker

internal class RegionNameComparator : Comparator<RegionItem> {
    override fun compare(p0: RegionItem, p1: RegionItem): Int =
        compareValues(p0.displayName, p1.displayName)
}
