/*
 * Names three states of a load: running, finished or failed.
 */
package se.evtanor.vcc.ui.fragments.dialogs.policydialog.policyupdate

enum class LoadStatus {
    LOADING, FINISHED, LOAD_FAIL
}
