package se.evtanor.vcc.ui.dependencies.garage

import com.galrebex.car.garage.domain.garage.fetchManageableCarsUseCase
import kotlinx.coroutines.Dispatchers
import navigation2.supportsComposeNavigation
import org.koin.dsl.ScopeDSL
import vehicle2.SuspendableAction

/**
 * The garage screens (car switch, manage car, garage, remove car, co-driver remove car, invite
 * result) get their restart-application use case from the activity scope they open in.
 */
fun ScopeDSL.declareGarageScopedDefinitions() {
    scoped<SuspendableAction> {
        RestartApplicationUseCaseImpl(
            navigation = get(),
            activity = get(),
            selectAppModeByIdUseCase = get(),
            getAppMode = get(),
            fetchManageableCarsUseCase = fetchManageableCarsUseCase(),
            supportsComposeNavigation = supportsComposeNavigation(),
            mainDispatcher = Dispatchers.Main,
        )
    }
}
