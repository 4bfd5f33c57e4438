package confirmationprompt

import com.galrebex.settings.quickactions.domain.entity.QuickAction

/**
 * Turns the confirmation prompt of the given quick action off, so the action runs on tap.
 */
fun interface DisableQuickActionConfirmationPromptUseCase {
    suspend operator fun invoke(quickAction: QuickAction)
}
