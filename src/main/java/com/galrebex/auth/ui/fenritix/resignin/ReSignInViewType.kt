/*
 * Lists re-sign-in screen variants; fromName matches names exactly, falling back to DEFAULT.
 */
package com.galrebex.auth.ui.fenritix.resignin

import androidx.annotation.Keep

@Keep
public enum class ReSignInViewType {
    DANAOS,
    SMART_CHARGING_UK,
    DEFAULT;

    public companion object {
        public fun fromName(value: String): ReSignInViewType =
            entries
                .find { it.name == value }
                ?: DEFAULT
    }
}
