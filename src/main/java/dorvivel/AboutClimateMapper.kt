/*
 * Contract turning car information into a climate mode, created through its companion factory.
 */
package dorvivel

import app.climate.state.ClimateMode
import com.galrebex.car.information.domain.entity.CarInformation
import mapper.Mapper

interface AboutClimateMapper : Mapper<CarInformation, ClimateMode> {
    companion object
}
