/*
 * Error for a cancelled job, with a fixed message, implementing Marker.
 */
package com.galrebex.privorio.domain.model

import app.privorio.Marker

class JobWasCancelledThrowable : Throwable(message = "Job was cancelled"), Marker
