package se.evtanor.vcc.ui.fragments.hometab.koin

import androidx.appcompat.app.d_2
import com.galrebex.car.climate.domain.usecase.ClimateStartStopSource
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import se.evtanor.vcc.ui.fragments.hometab.feedback.FeedbackMapper
import se.evtanor.vcc.ui.fragments.hometab.feedback.FeedbackMapperImpl
import se.evtanor.vcc.ui.fragments.hometab.util.VehicleUtil

internal object BaseActivityMapperDefinition6 : Lambda<FeedbackMapper>(2),
    Function2<
        Scope,
        zd0.a_2,
        FeedbackMapper,
        > {
    override fun invoke(
        _rootScope: Scope,
        _params: zd0.a_2,
    ): FeedbackMapper {
        // d_2 is resolved from the scope, so this mapper can only be built where d_2 is defined.
        // Invoking it from a scope without one throws.
        return FeedbackMapperImpl(
            baseActivity = _rootScope.get(
                d_2::class,
                null,
                null,
            ),
            vehicleUtil = _rootScope.get(
                VehicleUtil::class,
                null,
                null,
            ),
            climateStarterSource = _rootScope.get(
                ClimateStartStopSource::class,
                null,
                null,
            ),
        )
    }
}
