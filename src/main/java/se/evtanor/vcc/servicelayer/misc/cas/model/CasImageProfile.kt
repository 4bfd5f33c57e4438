package se.evtanor.vcc.servicelayer.misc.cas.model

/**
 * Profile for external vehicle image
 */
enum class CasImageProfile(val value: String) {
    /**
     * Use value, not name: BANNER's name is uppercase, its value "Banner".
     */
    BANNER("Banner"),
    DEFAULT("Default")
}
