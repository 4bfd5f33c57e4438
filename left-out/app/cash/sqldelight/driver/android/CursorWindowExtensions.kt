package app.cash.sqldelight.driver.android

import android.database.AbstractWindowedCursor

object CursorWindowExtensions {
    /**
     * Replaces the cursor's window with a new window of the given size.
     */
    @JvmStatic
    fun AbstractWindowedCursor.setWindowSize(windowSizeBytes: Long) {
        val newWindow = CursorWindowFactory.create(null, windowSizeBytes)
        // The cursor takes ownership of the new window and closes the previous one.
        setWindow(newWindow)
    }
}
