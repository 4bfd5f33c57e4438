/*
 * Koin definition that builds an AirCleaningDataMapperImpl from the scope's AirCleaningCacheStore
 * and VehicleUtil, the Android context and a build-flavour Boolean. Injection parameters are
 * ignored.
 */
package se.evtanor.vcc.ui.fragments.hometab.koin

import aircleaningmapper.AirCleaningDataMapper
import aircleaningmapper.AirCleaningDataMapperImpl
import com.galrebex.application.buildinfo.domain.usecases.getBuildFlavourUseCase
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import app.display.AirCleaningCacheStore
import se.evtanor.vcc.ui.fragments.hometab.util.VehicleUtil

internal object BaseActivityMapperDefinition5 : Lambda<AirCleaningDataMapper>(2),
    Function2<
        Scope,
        org.koin.core.parameter.ParametersHolder,
        AirCleaningDataMapper,
        > {
    override fun invoke(
        _rootScope: Scope,
        _params: org.koin.core.parameter.ParametersHolder,
    ): AirCleaningDataMapper {
        // buildFlavour is a Boolean that is true only when the build-flavour use case reports a
        // debug flavour. It is evaluated once, at creation. The cache store is passed in under the
        // airCleaningUtil parameter name.
        return AirCleaningDataMapperImpl(
            airCleaningUtil = _rootScope.get(
                AirCleaningCacheStore::class,
                null,
                null,
            ),
            // Android context provided by Koin
            applicationContext = _rootScope.androidContext(),
            buildFlavour = _rootScope.getBuildFlavourUseCase().invoke().isDebug(),
            vehicleUtil = _rootScope.get(
                VehicleUtil::class,
                null,
                null,
            ),
        )
    }
}
