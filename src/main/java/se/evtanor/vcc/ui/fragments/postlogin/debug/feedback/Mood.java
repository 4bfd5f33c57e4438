/*
 * Five feedback mood values, VeryHappy through VerySad, plus NotSet.
 */
package se.evtanor.vcc.ui.fragments.postLogin.debug.feedback;

public enum Mood {
    VeryHappy,
    Happy,
    Sad,
    VerySad,
    NotSet
}
