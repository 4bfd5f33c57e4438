package confirmationprompt

import com.galrebex.settings.quickactions.domain.entity.QuickAction

/**
 * Turns the confirmation prompt of the given quick action on.
 */
fun interface EnableQuickActionConfirmationPromptUseCase {
    suspend operator fun invoke(quickAction: QuickAction)
}
