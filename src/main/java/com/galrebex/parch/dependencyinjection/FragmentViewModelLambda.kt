package com.galrebex.parch.dependencyinjection

import androidx.fragment.app.Fragment
import org.koin.core.scope.Scope

internal class FragmentViewModelLambda(
    private val scope: Scope,
) : () -> org.koin.androidx.viewmodel.ViewModelOwner {
    override fun invoke(): org.koin.androidx.viewmodel.ViewModelOwner {
        // Fragment is resolved twice; its viewModelStore goes first, the fragment itself second.
        return org.koin.androidx.viewmodel.ViewModelOwner(
            (scope.get<Fragment>(Fragment::class, null, null).viewModelStore),
            (scope.get<Fragment>(Fragment::class, null, null)),
        )
    }
}
