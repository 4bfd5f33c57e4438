/*
 * Declares a suspending call that takes a from variant and a navigationAction callback.
 */
package se.evtanor.vcc.servicebooking.usecase.navigation

import com.galrebex.servicebooking.domain.types.BaseVariant

interface ShouldOpenNextScreenUseCase {
    suspend operator fun invoke(
        from: BaseVariant,
        navigationAction: (BaseVariant) -> Unit
    )
}
