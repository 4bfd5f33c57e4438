/*
 * Closed set of singleton button states; each toString returns a short fixed label, which
 * ConsentUiData's toString embeds.
 */
package featureflags.consent

public sealed interface ButtonState {
    public data object ButtonIdle : ButtonState {
        override fun toString(): String = "Idl"
    }

    public data object ButtonLoading : ButtonState {
        override fun toString(): String = "Loading"
    }

    public data object ButtonDisabled : ButtonState {
        override fun toString(): String = "Disabled"
    }
}
