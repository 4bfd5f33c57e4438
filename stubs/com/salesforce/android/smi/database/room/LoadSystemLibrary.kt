// Stand-in for the in-app messaging SDK, which is not served here: loads the SQLCipher native
// library (shipped by net.zetetic:sqlcipher-android) before the chat database is opened.
package com.salesforce.android.smi.database.room

internal object LoadSystemLibrary {
    fun sqlCipher() {
        System.loadLibrary("sqlcipher")
    }
}
