/*
 * Blocking wrappers run each suspend source inside runBlocking, and the string variant turns a
 * failed Result into null.
 */
package com.galrebex.auth.domain.usecase

import kotlinx.coroutines.runBlocking

fun SuspendStringSource.getBlocking(): String? {
    return runBlocking {
        this@getBlocking().getOrNull()
    }
}

fun SuspendBooleanSource.getBlocking(): Boolean {
    return runBlocking {
        this@getBlocking()
    }
}
