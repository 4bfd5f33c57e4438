package se.evtanor.vcc.ui.fragments.postlogin.drive;

/**
 * Outcome by match count: zero, one, or two and more.
 */
public enum ResultType {
    None, // No matching result found
    Single, // One matching result found
    Multiple // More than one result found
}
