/*
 * Invoked with a Koin module, it wraps the module in a ScopeDSL keyed by Any's type qualifier,
 * passes ScopeDeclarations.createScope's result to the callback, then declares that scope.
 */
package com.galrebex.parch.dependencyinjection

internal class ParchScopeLambda(private val scopeSet: (ParchScope) -> Unit) : (org.koin.core.module.Module) -> Unit {
    override fun invoke(module: org.koin.core.module.Module) {
        val scopeQualifier = org.koin.core.qualifier.TypeQualifier(Any::class)
        val definitionContext =
            org.koin.dsl.ScopeDSL(scopeQualifier, module)

        val newModuleScope = ScopeDeclarations.createScope(definitionContext)
        scopeSet(newModuleScope)
        module.scope(scopeQualifier) {}
    }
}
