package com.galrebex.parch.dependencyinjection

internal class ParchScopeLambda(private val scopeSet: (ParchScope) -> Unit) : (yd0.a_2) -> Unit {
    override fun invoke(module: yd0.a_2) {
        val scopeQualifier = ae0.d_2(Any::class)
        val definitionContext =
            ce0.d_2(scopeQualifier, module)

        val newModuleScope = ScopeDeclarations.createScope(definitionContext)
        scopeSet(newModuleScope)
        // As in ComposeModuleLambda, the qualifier is added only after scopeSet has declared its
        // definitions.
        module.d().add(scopeQualifier)
    }
}
