package context

import android.content.Context

/** Hands a view scope's Android context to the classes that read assets or the UI mode from it. */
class ContextProvider(val context: Context)
