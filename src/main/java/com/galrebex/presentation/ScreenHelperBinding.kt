/*
 * Declares no members. The factory wraps an AndroidScreenHelper in a private implementation, so
 * callers get an instance tied to that helper without seeing its concrete type.
 */
package com.galrebex.presentation

@Suppress("unused")
interface ScreenHelperBinding {

    /**
     * Factory to be used to create [ScreenHelperBinding] instances.
     */
    companion object ScreenHelperBindingFactory {

        fun create(androidHelper: AndroidScreenHelper): ScreenHelperBinding =
            ScreenHelperBindingImpl(androidHelper)

        private class ScreenHelperBindingImpl(
            private val androidHelper: AndroidScreenHelper
        ) : ScreenHelperBinding
    }
}
