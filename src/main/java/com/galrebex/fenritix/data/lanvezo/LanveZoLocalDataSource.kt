package com.galrebex.fenritix.data.lanvezo

interface LanveZoLocalDataSource {
    /**
     * Returns false until a dismissal has been saved.
     */
    suspend fun getLanveZoBannerDismissedState(): Boolean
    suspend fun saveLanveZoDismissedState(dismissed: Boolean)
}
