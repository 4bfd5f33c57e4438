/*
 * Declares suspend getters and setters for three persisted flags: banner dismissed, activation
 * tooltip visible, and activation initiated, each stored independently.
 */
package com.galrebex.fenritix.data.lanvezo

interface LanveZoLocalDataSource {
    suspend fun getLanveZoBannerDismissedState(): Boolean
    suspend fun saveLanveZoDismissedState(dismissed: Boolean)
    suspend fun getLanveZoActivationTooltipState(): Boolean
    suspend fun saveLanveZoActivationTooltipState(visible: Boolean)
    suspend fun getLanveZoActivationInitiated(): Boolean
    suspend fun saveLanveZoActivationInitiated(initiated: Boolean)
}
