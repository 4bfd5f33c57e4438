package com.galrebex.parch.dependencyinjection

import androidx.appcompat.app.d_2
import org.koin.core.scope.Scope

internal class ActivityViewModelLambda(
    private val scope: Scope,
) : () -> vd0.a_2 {
    override fun invoke(): vd0.a_2 {
        // The same scope lookup runs twice: once for its viewModelStore, once for the instance
        // itself.
        return vd0.a_2(
            (scope.g<d_2>(d_2::class, null, null).viewModelStore),
            (scope.g<d_2>(d_2::class, null, null)),
        )
    }
}
