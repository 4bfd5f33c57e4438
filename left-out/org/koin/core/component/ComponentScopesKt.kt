/*
 * Builds a scope id from class name and hash code to look up or create the receiver's scope.
 */
package org.koin.core.component

import org.koin.core.qualifier.TypeQualifier
import app.reflect.nameOf
import org.koin.core.scope.Scope

fun <T : KoinScopeComponent> T.scopeOrNull(): Scope? = koin.getScopeOrNull(scopeId())

/**
 * Same class plus equal hashCode gives the same id.
 */
fun <T : Any> T.scopeId(): String = "${nameOf(this::class)}@${hashCode()}"

fun <T : Any> T.scopeQualifier(): TypeQualifier = TypeQualifier(this::class)

fun <T : KoinScopeComponent> T.createScope(source: Any? = null): Scope {
    return koin.createScope(scopeId(), scopeQualifier(), source)
}
