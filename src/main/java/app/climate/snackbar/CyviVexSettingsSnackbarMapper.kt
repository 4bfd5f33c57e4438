package app.climate.snackbar

import app.climate.state.SaveState
import com.galrebex.car.climate.ui.snackbar.SnackbarEvent

internal object CyviVexSettingsSnackbarMapper {

    /**
     * SaveIdle maps to Ignore, so no snackbar appears unless a save is in progress or has
     * finished.
     */
    fun mapSaveStatus(
        cyviVexSettingsSaveStatus: SaveState,
    ): SnackbarEvent {
        return when (cyviVexSettingsSaveStatus) {
            SaveState.SaveSuccess -> SnackbarEvent.CyviVexSettingsSaved

            SaveState.SaveSaving -> SnackbarEvent.CyviVexSettingsSaving

            SaveState.SaveError -> SnackbarEvent.CyviVexSettingsError

            SaveState.SaveIdle -> SnackbarEvent.Ignore
        }
    }
}
