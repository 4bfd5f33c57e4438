/*
 * Builds the disclaimer URL use case, which reads the selected environment and returns one fixed
 * URL for it.
 */
package com.galrebex.fenritix.domain.usecase

import com.galrebex.environment.domain.entity.Environment
import com.galrebex.environment.domain.usecases.GetSelectedEnvironmentUseCase

fun GetFenriTixDisclaimerUrlUseCase.Factory.build(
     getSelectedEnvironmentUseCase: GetSelectedEnvironmentUseCase,
): GetFenriTixDisclaimerUrlUseCase = object : GetFenriTixDisclaimerUrlUseCase {

    override suspend fun invoke(): String {
        val env = getSelectedEnvironmentUseCase()
        // This when has no else branch, so it must cover every Environment value. Adding a value
        // stops this from compiling until it gets a URL of its own.
        val path = when (env) {
            Environment.Prod -> {
                "https://disclaimer.example/apaccharging/disclaimer/dist/pages/disclaimers/new/index.html"
            }
            Environment.QA -> {
                "https://portal-test.example/public-charging-uat-h5/pages/disclaimers/new/index.html"
            }
            Environment.Mock -> {
                "https://portal-test.example/public-charging-test-h5/pages/disclaimers/new/index.html"
            }
        }
        return path
    }
}
