/*
 * Hosts the name-editing Compose layout in a fragment built on BaseComposeViewFragment, typed by
 * EditFieldOrchestrator and Analytics2.ViewData.
 */
package com.galrebex.profile.ui.editfield.name

import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.profile.ui.editfield.Analytics2
import com.galrebex.profile.ui.editfield.EditFieldOrchestrator
import com.galrebex.volvoappui.theme.VolvoAppTheme

class EditNameView :
    BaseComposeViewFragment<EditFieldOrchestrator, Analytics2.ViewData>() {
    @Composable
    override fun ComposeView(
        orchestrator: EditFieldOrchestrator,
        viewData: Analytics2.ViewData,
    ) {
        // Passing darkTheme as false keeps this screen in the light theme no matter which theme
        // the rest of the app uses.
        VolvoAppTheme(darkTheme = false) {
            EditNameComposeView()
        }
    }
}
