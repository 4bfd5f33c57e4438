package com.galrebex.privorio.domain.model

import app.privorio.Marker

/**
 * Message names the singular 'Privorio' operation. The plural has its own class.
 */
class FailedHttpCallPrivorioThrowable :
    Throwable(message = "Failed to execute http call for operation 'Privorio'"),
    Marker
