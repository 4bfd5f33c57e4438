// Stand-in for the in-app messaging SDK, which is not served here: the log category Core names.
package com.salesforce.android.smi.core

enum class LogCategory { SMI }
