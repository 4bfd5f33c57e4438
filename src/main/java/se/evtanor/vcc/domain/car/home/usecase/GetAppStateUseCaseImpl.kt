/*
 * Reports the app as online or offline from an injected connectivity check.
 */
package se.evtanor.vcc.domain.car.home.usecase

import com.galrebex.domain.home.model.AppState
import com.galrebex.domain.home.usecase.GetAppStateUseCase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetAppStateUseCaseImpl(
    private val hasNetworkConnectivity: () -> Boolean,
) :
    GetAppStateUseCase {
    /**
     * The flow is cold, so connectivity is checked on each collection, not when invoke is called;
     * each collector gets one value, then the flow completes.
     */
    override fun invoke(): Flow<AppState> = flow {
        emit(
            if (hasNetworkConnectivity()) {
                AppState.Online
            } else {
                AppState.Offline
            },
        )
    }
}
