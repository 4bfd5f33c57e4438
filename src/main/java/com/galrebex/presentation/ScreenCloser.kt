/*
 * Closes the current screen by asking the helper's activity to navigate up. The factory hides the
 * implementation, and because this is a fun interface, a lambda can also serve as a closer.
 */
package com.galrebex.presentation

fun interface ScreenCloser {

    fun close()

    /**
     * Factory to be used to create [ScreenCloser] instances.
     */
    companion object ScreenCloserFactory {
        fun create(androidHelper: AndroidScreenHelper): ScreenCloser = ScreenCloserImpl(androidHelper)

        private class ScreenCloserImpl(
            private val androidHelper: AndroidScreenHelper
        ) : ScreenCloser {
            override fun close() {
                androidHelper.activity.onNavigateUp()
            }
        }
    }
}
