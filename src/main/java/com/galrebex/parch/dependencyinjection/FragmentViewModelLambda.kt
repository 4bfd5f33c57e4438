package com.galrebex.parch.dependencyinjection

import androidx.fragment.app.Fragment
import org.koin.core.scope.Scope

internal class FragmentViewModelLambda(
    private val scope: Scope,
) : () -> vd0.a_2 {
    override fun invoke(): vd0.a_2 {
        // Fragment is resolved twice; its viewModelStore goes first, the fragment itself second.
        return vd0.a_2(
            (scope.g<Fragment>(Fragment::class, null, null).viewModelStore),
            (scope.g<Fragment>(Fragment::class, null, null)),
        )
    }
}
