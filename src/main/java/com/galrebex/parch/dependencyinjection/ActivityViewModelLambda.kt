package com.galrebex.parch.dependencyinjection

import androidx.appcompat.app.AppCompatActivity
import org.koin.core.scope.Scope

internal class ActivityViewModelLambda(
    private val scope: Scope,
) : () -> org.koin.androidx.viewmodel.ViewModelOwner {
    override fun invoke(): org.koin.androidx.viewmodel.ViewModelOwner {
        // The same scope lookup runs twice: once as the store owner, once as the state registry
        // owner.
        return org.koin.androidx.viewmodel.ViewModelOwner(
            (scope.get<AppCompatActivity>(AppCompatActivity::class, null, null)),
            (scope.get<AppCompatActivity>(AppCompatActivity::class, null, null)),
        )
    }
}
