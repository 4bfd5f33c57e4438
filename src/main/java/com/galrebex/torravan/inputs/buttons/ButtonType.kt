package com.galrebex.torravan.inputs.buttons

/**
 * The possible types of the button.
 */
public enum class ButtonType {
    /**
     * `Primary` button represents the primary action that the user can take. A Primary button
     * should be used only once per page. It should not be used for the cancel/close actions.
     */
    Primary,

    /**
     * `Secondary` has a button outline and invites a user to explore other possible actions.
     */
    Secondary,

    /**
     * `Destructive` button is used to communicate destructive actions like delete, remove or reset.
     */
    Destructive,

    /**
     * `Text` button is used when there is no rectangular button container and only text.
     */
    Text,

    /**
     * `Text Destructive` button is used when there is no rectangular button container and only text
     * and communicate destructive actions like delete, remove or reset.
     */
    TextDestructive,

    /**
     * `Overlay` button with white text is used on top of media.
     */
    OverlayWhite,

    /**
     * `Overlay` button with black text is used on top of media.
     */
    OverlayBlack,
}
