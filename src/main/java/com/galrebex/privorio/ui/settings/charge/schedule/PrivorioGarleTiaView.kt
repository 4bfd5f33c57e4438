/*
 * Fragment that hosts the schedule screen in Compose, taking the privorio id and an optional timer
 * id from its arguments bundle and telling the navigator when it becomes shown or hidden.
 */
package com.galrebex.privorio.ui.settings.charge.schedule

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseToolbarFragment
import com.galrebex.privorio.ui.settings.charge.schedule.PrivorioGarleTiaContract.ScheduleState
import app.ui.theme.VolvoAppTheme

class PrivorioGarleTiaView :
    BaseToolbarFragment<ScheduleView, ScheduleState>() {

    @Composable
    override fun ComposeView(orchestrator: ScheduleView, viewData: ScheduleState) {
        VolvoAppTheme {
            PrivorioGarleTiaComposeView(orchestrator, viewData)
        }
    }

    override fun onStart() {
        super.onStart()
        navigator?.onShown()
    }

    override fun onStop() {
        super.onStop()
        navigator?.onHidden()
    }

    /**
     * The loader is hidden after the base refresh, so it ends invisible whatever the base call
     * set.
     */
    override fun refreshToolbar() {
        super.refreshToolbar()
        loader.setVisible(false)
    }

    companion object {

        private const val PRIVORIO_ID = "privorio_charge_schedule_privorio_id"
        /**
         * newInstance writes and the getters read with these same keys, so renaming one breaks the
         * lookup.
         */
        private const val TIMER_ID = "privorio_charge_schedule_timer_id"

        /**
         * A missing privorio id comes back as an empty string, while a missing timer id stays null.
         */
        fun getPrivorioId(arguments: Bundle): String = arguments.getString(PRIVORIO_ID) ?: ""
        fun getTimerId(arguments: Bundle): String? = arguments.getString(TIMER_ID)

        fun newInstance(
            privorioId: String,
            timerId: String?
        ) = PrivorioGarleTiaView().apply {
            arguments = Bundle().apply {
                putString(PRIVORIO_ID, privorioId)
                // A null timerId is stored as null, so getTimerId returns null just as when the
                // key is absent.
                putString(TIMER_ID, timerId)
            }
        }
    }
}
