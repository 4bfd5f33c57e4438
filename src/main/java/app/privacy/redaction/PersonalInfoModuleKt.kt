/*
 * Koin wiring for redaction that registers two factories, one for the pattern registry and one for
 * the redactor. The redactor resolves its registry from the same scope, so each redactor request
 * builds a fresh provider and a fresh redactor.
 */
package app.privacy.redaction

import org.koin.core.module.Module as DiModule
import app.insurance.koin.module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import text.transform.PatternRegistry
import text.transform.TextTransform

private fun DiModule.definePersonalInfoModule() {
    factory { createRegexProvider(this, it) }
    factory { createPersonalInfoRedactor(this, it) }
}

private fun createRegexProvider(scope: Scope, parameters: ParametersHolder) = PatternRegistry.regexProvider()
private fun createPersonalInfoRedactor(scope: Scope, parameters: ParametersHolder) =
    TextTransform.personalInfoRedactor(scope.get<PatternRegistry>())

fun personalInfoModule() = module { definePersonalInfoModule() }
