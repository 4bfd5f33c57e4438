/*
 * Provides a private function object that does nothing when it is invoked.
 */
package se.evtanor.vcc.ui.fragments.postlogin.carmanagement.nonconnected

private object RemoveVehicleDialogNoOp : () -> Unit {
    override fun invoke() {
        // NO OP
    }
}
