/*
 * Error for a failed HTTP call in the Wallboxes operation, implementing Marker.
 */
package com.galrebex.privorio.domain.model

import app.privorio.Marker

class FailedHttpCallWallboxesThrowable :
    Throwable(message = "Failed to execute http call for operation 'Wallboxes'"),
    Marker
