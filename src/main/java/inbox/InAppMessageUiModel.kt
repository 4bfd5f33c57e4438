package inbox

/**
 * What the in-app message screen shows. Its only user, InAppMessagePresenter, holds it as a
 * nullable state that starts empty; nothing sets or reads any field of it yet.
 */
class InAppMessageUiModel
