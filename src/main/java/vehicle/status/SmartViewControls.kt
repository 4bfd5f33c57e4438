package vehicle.status

/**
 * Represents the state of smart view controls.
 *
 * @property lock The lock status of the controls.
 * @property lockWithReduce The lock status with reduce option of the controls.
 * @property unlock The unlock status of the controls.
 * @property windowOpen The window open status of the controls.
 * @property windowClose The window close status of the controls.
 * @property sunroofOpen The sunroof open status of the controls.
 * @property sunroofClose The sunroof close status of the controls.
 * @property tailgate The tailgate status of the controls.
 */
data class SmartViewControls(
    val lock : Boolean = false,
    val lockWithReduce : Boolean = false,
    val unlock: Boolean = false,
    val windowOpen: Boolean = false,
    val windowClose: Boolean = false,
    val sunroofOpen: Boolean = false,
    val sunroofClose: Boolean = false,
    val tailgate: Boolean = false
) {
    /**
     * Log output labels this value UpdateSmartViewClicked rather than SmartViewControls, so search
     * logs for that name. The field order and format otherwise match the generated data class
     * string, with all eight flags included.
     */
    override fun toString() : String =
        "UpdateSmartViewClicked(lock=$lock, lockWithReduce=$lockWithReduce, unlock=$unlock, windowOpen=$windowOpen, " +
            "windowClose=$windowClose, sunroofOpen=$sunroofOpen, sunroofClose=$sunroofClose, tailgate=$tailgate)"
}
