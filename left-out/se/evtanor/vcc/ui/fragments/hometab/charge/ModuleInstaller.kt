package se.evtanor.vcc.ui.fragments.hometab.charge

import org.koin.core.module.Module
import org.koin.dsl.ScopeDSL

// Declares the given definitions inside the ChargeStatusView scope
class ModuleInstaller(
    private val function: ScopeDSL.() -> Unit
) : Function1<Module, Unit> {
    /**
     * Definitions live only within ChargeStatusView scopes.
     */
    override fun invoke(module: Module) {
        module.scope<ChargeStatusView>(function)
    }
}
