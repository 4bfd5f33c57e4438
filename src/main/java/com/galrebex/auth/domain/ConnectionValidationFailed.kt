/*
 * I/O authentication error subtype whose fixed message reports failed connection validation.
 */
package com.galrebex.auth.domain

class ConnectionValidationFailed : IOException(message = "Volvo ID connection validation failed")
