/*
 * Renders the birth date editor inside the app theme and, on save, turns the picked date into the
 * profile's string form before handing it to the orchestrator.
 */
package com.galrebex.profile.ui.editfield.birthdate

import androidx.compose.runtime.Composable
import com.galrebex.profile.ui.editfield.EditFieldView
import com.galrebex.profile.ui.editfield.birthdate.EditBirthDateContract.EditFieldViewData
import org.koin.android.ext.android.inject
import profilemappers.BirthDateMapper
import theme.AppTheme

internal class EditBirthDateView : EditFieldView<EditBirthDateViewOrchestrator, EditFieldViewData>() {
    private val birthDateMapper: BirthDateMapper by inject()

    @Composable
    override fun ComposeView(
        orchestrator: EditBirthDateViewOrchestrator,
        viewData: EditFieldViewData,
    ) {
        AppTheme(false) {
            EditBirthDate(viewData)
        }
    }

    override fun onSaveRequested() {
        // Save is a no-op when no date is picked or the mapper returns null, so the orchestrator
        // only gets a converted string.
        val birthDateClicked = viewData.birthDateState.value ?: return
        val birthDate = birthDateMapper.toProfileFormat(birthDateClicked) ?: return
        orchestrator.onSaveClicked(birthDate)
    }
}
