/*
 * Declares a suspend call that returns the stored dismissed session id, which may be null.
 */
package com.galrebex.fenritix.domain.usecase

public interface GetDismissedLastSessionIdUseCase {
    public suspend operator fun invoke(): String?
    public companion object Factory
}
