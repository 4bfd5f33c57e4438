/*
 * Each extension resolves InviteRepository from the Koin scope and hands back one repository
 * method as a bound function reference, giving callers plain function-typed use cases. Resolution
 * happens once, when the extension is called, so later invocations all hit that same instance.
 */
package com.galrebex.car.garage.domain.invitation

import com.galrebex.car.information.domain.entity.Vin
import information.invite.InviteRepository
import journey.JourneyResult as InviteAcceptResult
import org.koin.core.scope.Scope

fun Scope.acceptInvitationUseCase(): suspend () -> Result<Vin>? = run {
    invitationCookieRepository()::fetchVin
}

fun Scope.getInvitationCookieUseCase(): suspend () -> String? = run {
    invitationCookieRepository()::fetchInviteToken
}

fun Scope.getInvitationResultUseCase(): () -> InviteAcceptResult? = run {
    invitationCookieRepository()::getState
}

fun Scope.getInviteCarNameUseCase(): suspend () -> String = run {
    invitationCookieRepository()::fetchInviteCode
}

fun Scope.hasPendingCoDriverInviteUseCase(): suspend () -> Boolean = run {
    invitationCookieRepository()::hasAcceptedInvite
}

/**
 * Koin get throws when no InviteRepository definition is available in this scope.
 */
private fun Scope.invitationCookieRepository() = get<InviteRepository>()

fun Scope.setCarLinkedFromPushUseCase(): (Vin) -> Unit = run {
    invitationCookieRepository()::storeVin
}

fun Scope.setInvitationCookieFromDeepLinkingUseCase(): suspend (String) -> Unit = run {
    invitationCookieRepository()::redeemInviteCode
}
