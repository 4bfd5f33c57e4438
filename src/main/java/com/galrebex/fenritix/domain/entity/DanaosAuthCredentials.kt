/*
 * Holds a nullable user name and password pair.
 */
package com.galrebex.fenritix.domain.entity

import androidx.annotation.Keep

@Keep
data class DanaosAuthCredentials(val userName: String?, val password: String?)
