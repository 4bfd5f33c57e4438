/*
 * IOException subtype; refreshAndProceed throws it when token refresh fails.
 */
package se.evtanor.vcc.newbie.exception

import java.io.IOException

class ServerException(message: String) : IOException(message)
