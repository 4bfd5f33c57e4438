/*
 * Error for a cancelled request, with a fixed message, implementing Marker.
 */
package com.galrebex.privorio.domain.model

import app.privorio.Marker

class CancelledRequestThrowable :
    Throwable(message = "StandaloneCoroutine was cancelled"),
    Marker
