package com.galrebex.settings.uimode

/**
 * A function that can be used to restore a persisted [UiMode] setting.
 */
interface UiModeRestorer {

    /**
     * Kicks of the restore process, typically in the context of a coroutine, to restore a
     * previously set [UiMode].
     */
    suspend operator fun invoke()

    /**
     * A named companion allows UiModeRestorer.createRestoreAction(...) to be called without an
     * instance.
     */
    companion object Default // Exposes our provider-function
}
