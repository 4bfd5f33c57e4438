package com.galrebex.parch.dependencyinjection

internal class ComposeModuleLambda(private val scopeSet: (ComposeScope) -> Unit) : (yd0.a_2) -> Unit {
    override fun invoke(module: yd0.a_2) {
        // Definitions that scopeSet declares go through definitionContext, which is tied to this
        // qualifier.
        val scopeQualifier = ae0.d_2(Any::class)
        val definitionContext =
            ce0.d_2(scopeQualifier, module)

        scopeSet(ComposeModuleDsl.createScope(definitionContext))
        // The scope qualifier is registered after its definitions have been declared.
        module.d().add(scopeQualifier)
    }
}
