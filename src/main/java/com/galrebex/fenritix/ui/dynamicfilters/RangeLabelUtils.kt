/*
 * These helpers work over a map of key to (position, label), and lookups that miss return 0 or an
 * empty string.
 */
package com.galrebex.fenritix.ui.dynamicfilters

fun getPositionAt(rangeLabel: Map<Int, Pair<Int, String>>, position: Int): Int {
    return rangeLabel[position]?.first ?: 0
}

fun getLabelAt(rangeLabel: Map<Int, Pair<Int, String>>, position: Int): String {
    return rangeLabel[position]?.second ?: ""
}

/**
 * This is a reverse lookup that returns the first key whose position matches.
 */
fun findKeyByPosition(rangeLabel: Map<Int, Pair<Int, String>>, position: Int): Int {
    for ((key, value) in rangeLabel) {
        if (value.first == position) {
            return key
        }
    }
    return 0
}
