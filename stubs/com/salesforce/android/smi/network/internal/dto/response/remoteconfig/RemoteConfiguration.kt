// Stand-in for the in-app messaging SDK, which is not served here: the remote settings of a
// deployment (no caller in src/main/java reads a member of it yet).
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

interface RemoteConfiguration
