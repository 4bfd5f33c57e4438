package defaults

import category.LogCategory

object LogDefaults {
    /**
     * The category of lines logged without one.
     */
    fun defaultCategory(): LogCategory = LogCategory("Default")
}
