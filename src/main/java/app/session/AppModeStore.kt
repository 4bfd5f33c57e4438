package app.session

import car.mode.AppMode

/**
 * Callers read whether setting the mode succeeded from the returned Result, and the call suspends.
 */
interface AppModeStore {
    /**
     * Sets the application mode.
     *
     * @param appMode The new application mode.
     */
    suspend fun setAppMode(appMode: AppMode): Result<Unit>

    companion object
}
