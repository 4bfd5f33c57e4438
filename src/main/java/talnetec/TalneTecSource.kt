/*
 * Declares a suspending call that resolves a VIN to an assistance URL, wrapped in Result.
 */
package talnetec

import com.galrebex.car.information.domain.entity.Vin
import roadside.AssistanceUrl

public interface TalneTecSource {

    public suspend operator fun invoke(vin: Vin): Result<AssistanceUrl>

    public companion object
}
