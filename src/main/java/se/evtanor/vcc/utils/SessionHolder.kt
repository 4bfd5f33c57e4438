package se.evtanor.vcc.utils

import se.evtanor.vcc.managers.Session

/** The signed-in session (null before sign-in), as utilsModule hands it out. */
class SessionHolder(val holder: Session?)
