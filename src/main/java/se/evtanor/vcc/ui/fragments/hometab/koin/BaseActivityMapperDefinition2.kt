/*
 * Koin definition that builds a SecurityMapperImpl from the scope's VehicleUtil, the Boolean
 * registered under climateFlagQualifier(), and VehicleRepository2. It ignores any injection
 * parameters.
 */
package se.evtanor.vcc.ui.fragments.hometab.koin

import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import se.evtanor.vcc.ui.fragments.hometab.security.SecurityMapper
import se.evtanor.vcc.ui.fragments.hometab.security.SecurityMapperImpl
import se.evtanor.vcc.ui.fragments.hometab.util.VehicleUtil
import se.evtanor.vcc.vehicle.repository.VehicleRepository2

internal object BaseActivityMapperDefinition2 : Lambda<SecurityMapper>(2),
    Function2<
        Scope,
        org.koin.core.parameter.ParametersHolder,
        SecurityMapper,
        > {
    /**
     * The Boolean is resolved when the mapper is created, so the mapper holds the value the flag
     * had at that moment. The other two arguments are resolved by class with no qualifier, and a
     * missing definition makes get throw.
     */
    override fun invoke(
        _rootScope: Scope,
        _params: org.koin.core.parameter.ParametersHolder,
    ): SecurityMapper {
        // Resolves the same qualified Boolean definition as HomeDataMapper (the scope's VOCMO flag),
        // so both mappers read one lock-state flag.
        return SecurityMapperImpl(
            vehicleUtil = _rootScope.get(
                VehicleUtil::class,
                null,
                null,
            ),
            isLockStateUnlockingOnVccBackend = _rootScope.get(
                Boolean::class,
                climateFlagQualifier(),
                null,
            ),
            vehicleRepository = _rootScope.get(
                VehicleRepository2::class,
                null,
                null,
            ),
        )
    }
}
