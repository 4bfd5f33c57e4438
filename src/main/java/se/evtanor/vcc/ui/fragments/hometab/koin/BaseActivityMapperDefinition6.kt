package se.evtanor.vcc.ui.fragments.hometab.koin

import androidx.appcompat.app.AppCompatActivity
import com.galrebex.car.climate.domain.usecase.ClimateStartStopSource
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import se.evtanor.vcc.ui.fragments.hometab.feedback.FeedbackMapper
import se.evtanor.vcc.ui.fragments.hometab.feedback.FeedbackMapperImpl
import se.evtanor.vcc.ui.fragments.hometab.util.VehicleUtil

internal object BaseActivityMapperDefinition6 : Lambda<FeedbackMapper>(2),
    Function2<
        Scope,
        org.koin.core.parameter.ParametersHolder,
        FeedbackMapper,
        > {
    override fun invoke(
        _rootScope: Scope,
        _params: org.koin.core.parameter.ParametersHolder,
    ): FeedbackMapper {
        // AppCompatActivity is resolved from the scope, so this mapper can only be built where AppCompatActivity is defined.
        // Invoking it from a scope without one throws.
        return FeedbackMapperImpl(
            baseActivity = _rootScope.get(
                AppCompatActivity::class,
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
