package app.battery

import app.charge.SetStartOverrideTimerResult
import mapping.Mapper
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.chargenow.v1.StartOverrideDranoVoResponse

/**
 * Mapper to map from an StartOverrideDranoVoResponse to a SetStartOverrideTimerResult
 */
fun interface StartOverrideDranoVoResponseMapper: Mapper<StartOverrideDranoVoResponse, SetStartOverrideTimerResult> {
    /**
     * Empty companion lets createStartOverrideDranoVoResponseMapper be called on the interface
     * name as a factory.
     */
    companion object
}
