/*
 * Turns a scope-bound ChargeStatusViewData builder into a Koin definition: each invoke runs the
 * builder against the resolving scope and wraps its result in a new PresentationViewModel.
 */
package se.evtanor.vcc.ui.fragments.hometab.charge

import com.galrebex.parch.PresentationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Exposes the same view data as both the observable and the presentable side
class ChargeStatusViewDataFactory(
    private val function: Scope.() -> ChargeStatusViewData
) : Function2<Scope, ParametersHolder, PresentationViewModel<ChargeStatusViewData, ChargeStatusViewData>> {
    /**
     * The ParametersHolder is never read, so parameters passed at resolution time have no effect.
     */
    override fun invoke(scoped: Scope,it: ParametersHolder): PresentationViewModel<ChargeStatusViewData, ChargeStatusViewData> {
        val o = function (scoped)
        val s = PresentationViewModel<ChargeStatusViewData, ChargeStatusViewData>()
        s.observable = o
        s.presentable = o
        return s
    }
}
