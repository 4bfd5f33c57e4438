package com.galrebex.torravan.inputs.buttons

/**
 * The possible types of the [VolvoIconButton].
 */
public enum class IconButtonType {
    /**
     * The hierarchy of `Primary` buttons should be used based on the context, number of actions in
     * the area of the user interface and so on.
     */
    Primary,

    /**
     * `Secondary` buttons are used when the action isn't primary and the main thing user must do on
     * the page.
     */
    Secondary,

    /**
     * `Destructive` buttons are used when the action leads to completely irreversible and
     * deleting steps.
     */
    Destructive,
}
