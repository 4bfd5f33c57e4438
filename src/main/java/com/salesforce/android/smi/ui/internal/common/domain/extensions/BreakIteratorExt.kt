package com.salesforce.android.smi.ui.internal.common.domain.extensions

import java.text.BreakIterator

/**
 * A safe wrapper around [BreakIterator.following].
 *
 * Validates the position and provides a sentinel value for cleaner error handling.
 *
 * @param currentIndex The current location index in the text.
 * @return The location of the next text boundary, or -1 if the index is out of range or on any exception.
 */
fun BreakIterator.followingSafe(currentIndex: Int): Int = try {
    val textLength = text.endIndex
    // Both 0 and the text end are accepted; anything outside returns -1 without calling the
    // iterator.
    if (currentIndex < 0 || currentIndex > textLength) {
        -1
    } else {
        // following() returns the first boundary strictly after its argument, so stepping back one
        // lets a boundary exactly at currentIndex be returned: with a boundary at 5, currentIndex
        // 5 yields 5. Index 0 is clamped so it never goes below zero.
        following((currentIndex - 1).coerceIn(0, textLength))
    }
} catch (_: Exception) {
    -1
}
