package com.galrebex.parch.dependencyinjection

internal class ComposeModuleLambda(private val scopeSet: (ComposeScope) -> Unit) : (org.koin.core.module.Module) -> Unit {
    override fun invoke(module: org.koin.core.module.Module) {
        // Definitions that scopeSet declares go through definitionContext, which is tied to this
        // qualifier.
        val scopeQualifier = org.koin.core.qualifier.TypeQualifier(Any::class)
        val definitionContext =
            org.koin.dsl.ScopeDSL(scopeQualifier, module)

        scopeSet(ComposeModuleDsl.createScope(definitionContext))
        // The scope qualifier is registered after its definitions have been declared.
        module.scope(scopeQualifier) {}
    }
}
