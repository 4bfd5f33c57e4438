// Stand-in for the in-app messaging SDK, which is not served here: what a client is built from,
// as its callers in src/main/java give it.
package com.salesforce.android.smi.core

import java.net.URL

interface Configuration {
    val serviceAPI: URL
    val organizationId: String
    val developerName: String
}
