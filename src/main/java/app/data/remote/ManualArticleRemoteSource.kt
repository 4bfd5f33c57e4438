package app.data.remote

import merchandise.MenuItem2

/**
 * Source for getting manual articles
 */
internal interface ManualArticleRemoteSource {
    /**
     * Looked up by vin alone, with no market or locale.
     */
    suspend fun getManualArticles(vin: String): List<MenuItem2>

    /**
     * Empty companion lets factory functions be declared as extensions on this interface.
     */
    companion object
}
