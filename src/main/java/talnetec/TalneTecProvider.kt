/*
 * Declares a suspending call that, for a VIN, returns a roadside assistance call result or
 * failure.
 */
package talnetec

import com.galrebex.car.information.domain.entity.Vin
import roadside.RoadsideAssistanceCallResult

public interface TalneTecProvider {
    public suspend operator fun invoke(vin: Vin): Result<RoadsideAssistanceCallResult>

    public companion object
}
