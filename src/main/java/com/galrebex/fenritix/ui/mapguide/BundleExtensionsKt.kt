package com.galrebex.fenritix.ui.mapguide

import android.os.Bundle

// Stores the enum's ordinal, or -1 when the value is null
internal inline fun <reified T : Enum<T>> Bundle.putEnum(
    key: String,
    value: T?
) {
    // Readers must map -1 back to null, and reordering enum constants changes the stored ordinals.
    putInt(key, value?.ordinal ?: -1)
}
