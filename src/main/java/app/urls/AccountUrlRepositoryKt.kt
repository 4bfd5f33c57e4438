/*
 * Exposes the account URL builder through a factory on TextResolver's companion, so callers
 * receive only the interface type.
 */
package app.urls

import com.galrebex.environment.domain.usecases.GetSelectedEnvironmentUseCase
import localization.TextResolver

public fun TextResolver.Companion.createAccountUrlRepository(getSelectedEnvironmentUseCase: GetSelectedEnvironmentUseCase): TextResolver {
  return AccountUrlRepositoryImpl(getSelectedEnvironmentUseCase)
}
