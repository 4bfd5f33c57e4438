/*
 * Signals a missing network connection as an IOException with the fixed message "No internet".
 */
package com.galrebex.settings.legal.data.insurance

import java.io.IOException

class NoInternetException : IOException("No internet")
