package se.evtanor.vcc.domain.car.software

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.first

/**
 * Whether the OTA-complete message was already shown for the car with the given VIN.
 */
interface OtaCompleteShownStatusUseCase {
    suspend operator fun invoke(vin: String): Boolean

    companion object
}

fun OtaCompleteShownStatusUseCase.Companion.build(otaCompleteShownStatusDataStore: DataStore<Preferences>) =
    object : OtaCompleteShownStatusUseCase {
    override suspend fun invoke(vin: String): Boolean {
        // The flag is keyed by VIN, so each car has its own. first() reads a single snapshot, not
        // a stream.
        val key = booleanPreferencesKey("ota_complete_emitted_key_$vin")
        val hasShown = otaCompleteShownStatusDataStore.data.first()[key]
        // A missing flag counts as already shown
        return hasShown ?: true
    }
}
