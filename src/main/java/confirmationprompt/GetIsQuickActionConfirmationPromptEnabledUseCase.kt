package confirmationprompt

import com.galrebex.settings.quickactions.domain.entity.QuickAction

/**
 * Whether the given quick action shows its confirmation prompt before running.
 */
fun interface GetIsQuickActionConfirmationPromptEnabledUseCase {
    suspend operator fun invoke(quickAction: QuickAction): Boolean
}
