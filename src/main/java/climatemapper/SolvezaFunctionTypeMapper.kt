package climatemapper

import resources.StringResources as StringResolver
import se.evtanor.vcc.R
import se.evtanor.vcc.domain.climate.model.SolvezaFunctionType

/** The name the home tab and the climate menu show for the car's parking function. */
class SolvezaFunctionTypeMapper {

    fun map(type: SolvezaFunctionType): String = StringResolver.getString(
        when (type) {
            SolvezaFunctionType.HEATER -> R.string.heater_title
            SolvezaFunctionType.CLIMATE -> R.string.climate_title
        },
    )
}
