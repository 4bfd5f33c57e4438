// Stand-in for the in-app messaging SDK, which is not served here: a provider CoreClient
// registers (no caller in src/main/java calls a member of it).
package com.salesforce.android.smi.core

interface PreChatValuesProvider
