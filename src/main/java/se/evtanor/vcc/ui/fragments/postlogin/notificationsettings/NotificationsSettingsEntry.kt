/*
 * Models the kinds of rows a notification settings list can hold as a closed set of subtypes, so a
 * `when` over an entry can cover every case without an else branch. Rows with no data (banner,
 * header, empty) are singleton objects and compare by identity. The other rows hold fields and
 * define equality by hand over every constructor property. Their hashCode is built from the same
 * properties, so equal entries always hash alike.
 */
package se.evtanor.vcc.ui.fragments.postlogin.notificationsettings

import se.evtanor.vcc.common.model.StringConvertible

//sealed class - is used to control a restricted class hierarchy.
sealed class NotificationsSettingsEntry {
    /**
     * A single shared instance, so any two BannerEntry references are equal.
     */
    object BannerEntry : NotificationsSettingsEntry()

    // With a Kotlin object type declaration, you can declare a class with only a single instance.
    object HeaderEntry : NotificationsSettingsEntry()


    //titleResId is optional and defaults to null
    class SubHeaderEntry(val titleResId: Int? = null) : NotificationsSettingsEntry() {
        /**
         * Equality depends only on titleResId, so two SubHeaderEntry values that both have a null
         * title are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SubHeaderEntry) return false

            if (titleResId != other.titleResId) return false

            return true
        }

        override fun hashCode(): Int {
            // A null titleResId hashes to 0, the same as a resource id of 0. This is still
            // consistent with equals, because equal ids always give equal hashes.
            return titleResId ?: 0
        }

        override fun toString(): String {
            // Prints with the label "Type" rather than the class name, for example
            // Type(titleResId=null).
            return "Type(titleResId=$titleResId)"
        }
    }

    class SingleEntry(
        val name: String,
        val titleLocalized: StringConvertible?,
        val descriptionLocalizedKey: String?,
    ) : NotificationsSettingsEntry() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SingleEntry) return false

            if (name != other.name) return false
            // Relies on StringConvertible's own equals to compare the titles.
            if (titleLocalized != other.titleLocalized) return false
            if (descriptionLocalizedKey != other.descriptionLocalizedKey) return false

            return true
        }

        override fun hashCode(): Int {
            var result = name.hashCode()
            // Each step multiplies by 31 and adds the next field's hash, with 0 for null; Int
            // overflow wraps. With name hash h and both optional fields null, the result is 31 *
            // 31 * h = 961 * h.
            result = 31 * result + (titleLocalized?.hashCode() ?: 0)
            result = 31 * result + (descriptionLocalizedKey?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Group(name=$name, titleLocalized=$titleLocalized, descriptionLocalizedKey=$descriptionLocalizedKey)"
        }
    }

    //used to describe a single setting
    class SwitchEntry(
        val name: String,
        val title: String?,
        val description: String?,
        val enabled: Boolean,
        val toggleable: Boolean,
        val touchable: Boolean,
        val localizedText: Boolean,
        val type: SettingType? = null
    ) : NotificationsSettingsEntry() {
        /**
         * All eight properties take part, so two entries that differ only in enabled or touchable
         * are unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SwitchEntry) return false

            if (name != other.name) return false
            if (title != other.title) return false
            if (description != other.description) return false
            if (enabled != other.enabled) return false
            if (toggleable != other.toggleable) return false
            if (touchable != other.touchable) return false
            if (localizedText != other.localizedText) return false
            // A null type equals only another null type.
            return type == other.type
        }

        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + (title?.hashCode() ?: 0)
            result = 31 * result + (description?.hashCode() ?: 0)
            // On the JVM, Boolean hashCode is 1231 for true and 1237 for false, so each flag
            // affects the hash.
            result = 31 * result + enabled.hashCode()
            result = 31 * result + toggleable.hashCode()
            result = 31 * result + touchable.hashCode()
            result = 31 * result + localizedText.hashCode()
            result = 31 * result + (type?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Setting(name=$name, title=$title, description=$description, enabled=$enabled, toggleable=$toggleable, touchable=$touchable, localizedText=$localizedText, type=$type)"
        }
    }

    // used to indicate that is an error
    class ErrorEntry(val name: String, val titleResId: Int?) : NotificationsSettingsEntry() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ErrorEntry) return false

            // Equality uses both name and titleResId, so errors with the same name but different
            // titles are unequal.
            if (name != other.name) return false
            if (titleResId != other.titleResId) return false

            return true
        }

        override fun hashCode(): Int {
            var result = name.hashCode()
            // A null titleResId contributes 0.
            result = 31 * result + (titleResId ?: 0)
            return result
        }

        override fun toString(): String {
            return "Error(name=$name, titleResId=$titleResId)"
        }
    }

    //used to describe settings type
    enum class SettingType {
        /**
         * A SwitchEntry whose type is left at its default has neither value.
         */
        CONSENT, FEEDBACK
    }

    object EmptyEntry : NotificationsSettingsEntry()
}
