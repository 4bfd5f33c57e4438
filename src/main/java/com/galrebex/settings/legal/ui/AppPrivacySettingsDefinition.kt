package com.galrebex.settings.legal.ui

import AH.a_2
import org.koin.core.scope.Scope

public class AppPrivacySettingsDefinition(
    private val instance: Any?,
) : Function2<Scope, a_2, Any?> {
    /**
     * Scope and parameters are ignored; always returns the captured instance.
     */
    public override fun invoke(scope: Scope, parameters: a_2): Any? = instance
}
