package se.evtanor.vcc.newbie

import se.evtanor.vcc.newbie.usecase.ClearNewbieDataUseCase

// No-op implementation that always succeeds
internal class CompleteNewbieUseCaseImpl : ClearNewbieDataUseCase {
    /**
     * Registered in newbieGlobalModule as the ClearNewbieDataUseCase single.
     */
    override fun complete(): Result<Unit> = runCatching {}
}
