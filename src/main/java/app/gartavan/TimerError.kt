/*
 * Gathers the failures of timer operations under one sealed interface, so a `when` over TimerError
 * covers all three cases.
 */
package app.gartavan

import com.galrebex.car.climate.domain.entity.TimerId
import com.galrebex.car.climate.domain.entity.error.TimerLoadErrorCause
import com.galrebex.car.climate.domain.entity.error.TimerSaveErrorCause

sealed interface TimerError {
    data class DeleteError(val timerId: TimerId) : TimerError
    /**
     * Carries only the cause, with no TimerId.
     */
    data class LoadError(val cause: TimerLoadErrorCause) : TimerError
    data class SaveError(val timerId: TimerId, val cause: TimerSaveErrorCause) : TimerError
}
