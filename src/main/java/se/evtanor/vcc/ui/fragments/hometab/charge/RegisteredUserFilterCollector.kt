package se.evtanor.vcc.ui.fragments.hometab.charge

import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState
import kotlinx.coroutines.flow.FlowCollector

class RegisteredUserFilterCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not a FenriTixEligibilityState fails the cast, and other user
        // statuses are dropped silently.
        if ((value as FenriTixEligibilityState).userStatus == FenriTixEligibilityState.UserStatus.REGISTERED) {
            collector.emit(value)
        }
    }
}
