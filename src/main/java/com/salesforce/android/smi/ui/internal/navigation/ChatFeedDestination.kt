/*
 * Defines the chat feed's navigation destinations as a sealed hierarchy, each named after its
 * class and declaring optional string arguments. From its args a destination builds toRoutePath, a
 * pattern with placeholders, and toDestinationPath, a concrete path filled from argsValueMap. Both
 * share the name and argument keys, so a concrete path matches its pattern.
 */
package com.salesforce.android.smi.ui.internal.navigation

import androidx.compose.runtime.Stable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.salesforce.android.smi.ui.internal.common.domain.extensions.EMPTY_STRING

internal sealed interface ChatFeedDestination {
    @get:Stable
    val index: Int

    // destination name
    @get:Stable
    val name: String
        get() = this::class.java.simpleName

    // Navigation
    // no arguments by default
    @get:Stable
    val args: List<NamedNavArgument>
        get() = emptyList()

    /**
     * By default every argument name maps to null, and subclasses override this through their
     * constructors.
     */
    @get:Stable
    val argsValueMap: Map<String, String?>
        get() = args.associate { it.name to null }

    @get:Stable
    private val argsMap: Map<String, NamedNavArgument>
        get() = args.associateBy { it.name }

    /**
     * Joins pairs as ?k=v&k2=v2, and a null value becomes the text null; an empty map yields the
     * empty-string constant, leaving just the name. Example: {entryId=abc} gives ?entryId=abc.
     */
    @Stable
    private fun toQueryParamString(map: Map<String, String?> = argsValueMap): String = map.toList()
            .takeIf { it.isNotEmpty() }
            ?.joinToString(prefix = "?", separator = "&") { "${it.first}=${it.second}" }
            ?: String.EMPTY_STRING

    // full destination route with arguments ?id={id}
    @Stable
    val toRoutePath: String
        get() = "$name${toRouteQueryString()}"

    //mapping route variables {id} to values ?id=1
    @Stable
    val toDestinationPath: String
        get() = "$name${toQueryParamString()}"

    /**
     * Placeholders come from the declared args, not argsValueMap, so ChatFeed's route is
     * ChatFeed?entryId={entryId} whatever values are set.
     */
    @Stable
    private fun toRouteQueryString(): String = args.associate { it.name to "{${it.name}}" }
        .let { toQueryParamString(it) }

    companion object {
        /**
         * Only direct subtypes are listed, so Start, which extends ChatFeed, is absent.
         */
        @Stable
        val allRoutes = ChatFeedDestination::class.sealedSubclasses
    }

    object PopBackStack : ChatFeedDestination {
        override val index: Int = 0
    }

    /**
     * Open so that Start can extend it.
     */
    open class ChatFeed(
        override val argsValueMap: Map<String, String?> = emptyMap()
    ) : ChatFeedDestination {

        constructor(entryId: String?) : this(
            mapOf(
                "entryId" to entryId
            )
        )

        override val index: Int = 1
        override val args: List<NamedNavArgument> = listOf(
            navArgument("entryId") {
                nullable = true
                type = NavType.StringType
            }
        )
    }

    class PreChat(
        override val argsValueMap: Map<String, String?> = emptyMap()
    ) : ChatFeedDestination {

        constructor(mode: PreChatMode?) : this(
            mapOf(
                "mode" to mode?.value
            )
        )

        override val index: Int = 2
        override val args: List<NamedNavArgument> = listOf(
            navArgument("mode") {
                nullable = true
                type = NavType.StringType
            }
        )

        enum class PreChatMode(val value: String) {
            ConversationStart("0"),
            SessionStart("1"),
            SubmissionReceipt("2");

            companion object {
                /**
                 * Null or unknown codes fall back to SubmissionReceipt, e.g. "7" gives
                 * SubmissionReceipt.
                 */
                fun fromString(value: String?) =
                    PreChatMode.values().firstOrNull { it.value == value } ?: SubmissionReceipt
            }
        }
    }

    class Form(
        override val argsValueMap: Map<String, String> = emptyMap()
    ) : ChatFeedDestination {

        constructor(entryId: String) : this(
            mapOf(
                "entryId" to entryId
            )
        )

        /**
         * Unlike ChatFeed, entryId is non-nullable here, and the constructor requires a value.
         */
        override val index: Int = 3
        override val args: List<NamedNavArgument> = listOf(
            navArgument("entryId") {
                type = NavType.StringType
            }
        )
    }

    /**
     * Options and TranscriptViewer declare no args, so their paths are just their class names.
     */
    object OptionsDestination: ChatFeedDestination {

        override val index: Int = 4

        class Options(
            override val argsValueMap: Map<String, String> = emptyMap()
        ) : ChatFeedDestination {

            override val index: Int = 1
        }

        class TranscriptViewer(
            override val argsValueMap: Map<String, String> = emptyMap()
        ) : ChatFeedDestination {

            override val index: Int = 2
        }
    }

    class AttachmentViewer(
        override val argsValueMap: Map<String, String?> = emptyMap()
    ) : ChatFeedDestination {

        constructor(attachmentId: String?) : this(
            mapOf(
                "attachmentId" to attachmentId
            )
        )

        override val index: Int = 5
        override val args: List<NamedNavArgument> = listOf(
            navArgument("attachmentId") { type = NavType.StringType }
        )
    }

    /**
     * Borrows ChatFeed's name, so its route equals ChatFeed's and its destination path is
     * ChatFeed?entryId=null.
     */
    class Start: ChatFeed(entryId = null) {

        override val name: String
            get() = ChatFeed::class.java.simpleName

    }
}
