package com.galrebex.parch.dependencyinjection

internal class ViewScopeLambda(private val scopeSet: (ViewScopeBuilder) -> Unit) : (yd0.a_2) -> Unit {
    override fun invoke(module: yd0.a_2) {
        val scopeQualifier = ae0.d_2(Any::class)
        val definitionContext =
            ce0.d_2(scopeQualifier, module)

        scopeSet(ViewScopeBuilder(definitionContext))
        // Added only after scopeSet has declared every definition through the builder.
        module.d().add(scopeQualifier)
    }
}
