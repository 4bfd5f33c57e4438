package com.galrebex.parch.dependencyinjection

import androidx.fragment.app.Fragment
import org.koin.core.scope.Scope

internal class FragmentViewModelLambda(
    private val scope: Scope,
) : () -> org.koin.androidx.viewmodel.ViewModelOwner {
    override fun invoke(): org.koin.androidx.viewmodel.ViewModelOwner {
        // Fragment is resolved twice; first as the store owner, then as the state registry owner.
        return org.koin.androidx.viewmodel.ViewModelOwner(
            (scope.get<Fragment>(Fragment::class, null, null)),
            (scope.get<Fragment>(Fragment::class, null, null)),
        )
    }
}
