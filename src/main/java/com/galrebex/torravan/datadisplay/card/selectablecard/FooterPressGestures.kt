/*
 * Turns taps into a pressed flag and an expand action: isPressed is true only while a press lasts.
 */
package com.galrebex.torravan.datadisplay.card.selectablecard

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.detectFooterPress(
    onExpand: () -> Unit,
    isPressed: MutableState<Boolean>,
) {
    detectTapGestures(
        onPress = {
            isPressed.writeBooleanState(value = true)
            val released = tryAwaitRelease()
            isPressed.writeBooleanState(value = false)
            if (released) {
                // Skipped when tryAwaitRelease reports a cancelled gesture rather than a release.
                onExpand()
            }
        },
    )
}
