package app.climate.snackbar

import app.climate.state.SaveState
import com.galrebex.car.climate.ui.snackbar.SnackbarEvent

internal object CyviVexSettingsSnackbarMapper {

    /**
     * Idle maps to Ignore, so no snackbar appears unless a save is in progress or has
     * finished.
     */
    fun mapSaveStatus(
        cyviVexSettingsSaveStatus: SaveState,
    ): SnackbarEvent {
        return when (cyviVexSettingsSaveStatus) {
            SaveState.Success -> SnackbarEvent.CyviVexSettingsSaved

            SaveState.Saving -> SnackbarEvent.CyviVexSettingsSaving

            SaveState.Error -> SnackbarEvent.CyviVexSettingsError

            SaveState.Idle -> SnackbarEvent.Ignore
        }
    }
}
