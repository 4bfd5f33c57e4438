/*
 * A top-level builder, because this interface has no companion, that returns a new implementation
 * with no dependencies.
 */
package se.evtanor.vcc.domain.vehicle

fun createUpdateNicknameUseCase(): UpdateNicknameUseCase {
    return UpdateNicknameUseCaseImpl()
}
