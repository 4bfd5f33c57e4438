// Stand-in for the in-app messaging SDK, which is not served here: the connectivity states its
// callers in src/main/java read.
package com.salesforce.android.smi.common.internal.util

enum class NetworkConnectivityStatus { Unknown, Connected, Offline }
