/*
 * Functional interface for a suspend supplier of UserInfo, with failures carried in the Result.
 */
package com.galrebex.auth.domain.usecase

import app.auth2.UserInfo

fun interface SuspendObjectSource : suspend () -> Result<UserInfo>
