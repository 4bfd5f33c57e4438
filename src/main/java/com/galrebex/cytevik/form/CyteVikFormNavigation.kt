/*
 * Runs the form use case for a form id, then navigates back once that suspending call returns.
 */
package com.galrebex.cytevik.form

import navigation.Navigator
import com.galrebex.cytevik.domain.usecase.FormSubmitter as ShowFormUseCase
import com.galrebex.navigation.destinations.Back

internal class CyteVikFormNavigation(
    private val navigation: Navigator,
    private val showFormUseCase: ShowFormUseCase,
) {
    suspend fun navigateToForm(formId: String) {
        showFormUseCase(formId)
        // Reached only if the use case returns without throwing.
        navigation.navigate(Back)
    }
}
