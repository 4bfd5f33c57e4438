package se.evtanor.vcc.ui.navigation

import mF.a_2
import org.koin.core.scope.Scope

/**
 * Returns the same captured instance on every call and ignores both arguments, so it may return
 * null.
 */
class StandAloneRetailerDefinitionFactory(
    private val instance: Any?
) : (Scope, a_2) -> Any? {
    override fun invoke(p1: Scope, p2: a_2): Any? = instance
}
