package se.evtanor.vcc.ui.fragments.preLogin.regionselection

/**
 * Loads the features that are known before sign-in.
 */
interface UseCase {
    suspend operator fun invoke(): Result<Unit>

    object Builder
}
