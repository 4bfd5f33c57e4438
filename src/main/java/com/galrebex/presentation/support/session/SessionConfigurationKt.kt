/*
 * Stores a SessionConfiguration in a Bundle under the "sessionConfiguration" key and reads it
 * back, throwing IllegalStateException when that key holds nothing.
 */
package com.galrebex.presentation.support.session

import android.os.Bundle
import com.galrebex.presentation.support.session.configuration.SessionConfiguration

fun Bundle.getSessionConfiguration(): SessionConfiguration {
    return checkNotNull(getParcelable<SessionConfiguration>("sessionConfiguration")) {
        "No session configuration in this fragment"
    }
}

fun putSessionConfiguration(sessionConfiguration: SessionConfiguration, bundle: Bundle) {
    bundle.putParcelable("sessionConfiguration", sessionConfiguration)
}
