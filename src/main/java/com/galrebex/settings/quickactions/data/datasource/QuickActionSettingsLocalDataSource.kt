package com.galrebex.settings.quickactions.data.datasource

/**
 * Stores, per quick action key, whether the action asks for confirmation before it runs.
 */
internal interface QuickActionSettingsLocalDataSource {

    suspend fun getIsConfirmationPromptEnabled(actionKey: String): Boolean

    suspend fun setIsConfirmationPromptEnabled(actionKey: String, enabled: Boolean)
}
