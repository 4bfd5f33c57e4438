/*
 * Invoked with a Koin module, it wraps the module in a ScopeDSL keyed by Any's type qualifier and
 * gives the callback a ViewScopeBuilder over it.
 */
package com.galrebex.parch.dependencyinjection

internal class ViewScopeLambda(private val scopeSet: (ViewScopeBuilder) -> Unit) : (org.koin.core.module.Module) -> Unit {
    override fun invoke(module: org.koin.core.module.Module) {
        val scopeQualifier = org.koin.core.qualifier.TypeQualifier(Any::class)
        val definitionContext =
            org.koin.dsl.ScopeDSL(scopeQualifier, module)

        scopeSet(ViewScopeBuilder(definitionContext))
        // Comes after the callback, so the builder's definitions are already indexed when the
        // scope is declared.
        module.scope(scopeQualifier) {}
    }
}
