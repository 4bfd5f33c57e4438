/*
 * Base fragment for single-field edit screens. When created, it registers an injected lifecycle
 * observer. It also adds a toolbar save item that forwards taps to the subclass's onSaveRequested.
 */
package com.galrebex.profile.ui.editfield

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import app.orchestration.ViewOrchestrator as BaseOrchestrator
import com.galrebex.presentation.volvo.BaseComposeViewFragment as OrchestratorFragment
import observers.FieldLifecycleObserver
import org.koin.android.ext.android.inject
import profileui.R

abstract class EditFieldView<Orchestrator : BaseOrchestrator, Observable : Any> : OrchestratorFragment<Orchestrator, Observable>() {
    /**
     * Koin's inject returns a lazy delegate, so the observer is resolved on its first access in
     * onCreate, not when the fragment is constructed.
     */
    private val observerDelegate = inject<FieldLifecycleObserver>()
    private val observer by observerDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer is added in onCreate so that it follows the fragment's own lifecycle rather
        // than that of a single view instance.
        lifecycle.addObserver(observer)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Save action in the toolbar, active while the view is resumed
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.fragment_edit_field_menu, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    // Returning true marks the save item as handled. Any other item returns false
                    // so that other menu providers or the activity can handle it.
                    R.id.fragment_edit_field_menu_save -> true.also {
                        onSaveRequested()
                    }

                    else -> false
                }
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    abstract fun onSaveRequested()
}
