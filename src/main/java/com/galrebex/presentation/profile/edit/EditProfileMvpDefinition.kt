package com.galrebex.presentation.profile.edit

import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.ScopeDSL

/**
 * Registers an MVP scope on the module and fills it with [scopeSet].
 */
class EditProfileMvpDefinition(
    private val scopeSet: (ScopeDSL) -> Unit
) : (Module) -> Unit {
    override fun invoke(module: Module) {
        // Every instance keys its scope by Any, so scopes registered through separate instances
        // share one qualifier.
        val scopeQualifier = TypeQualifier(Any::class)
        scopeSet.invoke(ScopeDSL(scopeQualifier, module))
        module.scope(scopeQualifier) {}
    }
}
