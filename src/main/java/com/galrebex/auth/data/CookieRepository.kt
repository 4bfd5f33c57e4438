package com.galrebex.auth.data

import com.galrebex.auth.domain.CookieData

/**
 * Provides access to the [CookieData].
 */
interface CookieRepository {
    /**
     * Null means nothing is stored, and a thrown error comes back as a failed Result.
     */
    fun getCookieData(): Result<List<CookieData>?>

    companion object
}
