/*
 * Function object that holds no session itself and returns whatever SessionImpl.instance() yields
 * on every call.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

import se.evtanor.vcc.managers.Session
import se.evtanor.vcc.managers.SessionImpl

// Supplies the current session instance.
internal object ActivityResultSessionModel : () -> Session {
    override fun invoke(): Session {
        return SessionImpl.instance()
    }
}
