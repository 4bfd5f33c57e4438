package se.evtanor.vcc.ui.util

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Registry for using Activity contracts without fragment context.
 */
internal class SelectContentActivityRegistry(private val registry: ActivityResultRegistry) : DefaultLifecycleObserver {

    /**
     * Replaced on every selectContent call; only the latest callback gets the result.
     */
    private lateinit var onContentSelect: (Uri) -> Unit
    private lateinit var getContent: ActivityResultLauncher<String>

    /**
     * Select content and yield selected content Uri to @param[onContentSelect].
     */
    fun selectContent(mimeType: String, onContentSelect: (Uri) -> Unit) {
        this.onContentSelect = onContentSelect
        // getContent exists only after onCreate, so this observer must be added to a lifecycle
        // before selecting content.
        getContent.launch(mimeType)
    }

    override fun onCreate(owner: LifecycleOwner) {
        // Registering in onCreate keeps this before STARTED, as the registry requires; the owner's
        // destruction unregisters it.
        getContent = registry.register(
            "content_selection_key",
            owner,
            ActivityResultContracts.GetContent()
        ) { uri -> uri?.let(onContentSelect) } // null when the selection is cancelled
    }
}
