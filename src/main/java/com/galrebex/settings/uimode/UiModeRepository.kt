package com.galrebex.settings.uimode

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import logging.Logger

/**
 * Representation of an interactor to set and get the [UiMode].
 */
interface UiModeRepository {

    /**
     * This function is used to set the [UiMode] for the application. Additionally, this
     * configuration is then persisted across reboot and application restarts.
     *
     * @param uiMode The value to be set as new UiMode.
     */
    suspend fun setMode(uiMode: UiMode): Result<Unit>

    /**
     * Observes the set [UiMode] in the application, [UiMode.FOLLOW_SYSTEM] if none has been
     * stored.
     */
    val mode: Flow<UiMode>

    /**
     * Applies the persisted [UiMode], if any, to the system.
     */
    suspend fun restore()

    /**
     * This empty companion allows createUiModeRepository to be called as
     * UiModeRepository.createUiModeRepository.
     */
    companion object
}

/**
 * The implementation is internal, so code outside the module obtains a repository only through
 * this function.
 */
fun UiModeRepository.Companion.createUiModeRepository(
    dataStore: DataStore<Preferences>,
    logger: Logger,
    uiModeSystemHelper: UiModeSystemHelper
): UiModeRepository =
    UiModeSettingsRepositoryImpl(
        dataStore = dataStore,
        logger = logger,
        uiModeSystemHelper = uiModeSystemHelper
    )

fun UiModeRestorer.Default.createRestoreAction(
    repository: UiModeRepository
): UiModeRestorer = object : UiModeRestorer {
    // Each invocation reads the stored value again and reapplies it.
    override suspend operator fun invoke() = repository.restore()
}
