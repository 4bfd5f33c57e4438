package featureflags.consent

/**
 * Each state overrides toString with a short label instead of the default object name.
 */
public sealed interface ButtonState2 {
    public data object ButtonIdle : ButtonState2 {
        override fun toString(): String = "Idl"
    }

    public data object ButtonLoading : ButtonState2 {
        override fun toString(): String = "Loading"
    }

    public data object ButtonDisabled : ButtonState2 {
        override fun toString(): String = "Disabled"
    }
}
