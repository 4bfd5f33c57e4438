/*
 * Functional interface for a suspend supplier of a cookie list wrapped in a Result.
 */
package com.galrebex.auth.domain.usecase

import com.galrebex.auth.domain.CookieData

fun interface SuspendCookieListSource : suspend () -> Result<List<CookieData>>
