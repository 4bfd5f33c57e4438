/*
 * Five mood values: four graded from VeryHappy to VerySad, plus NotSet.
 */
package se.evtanor.vcc.ui.fragments.postLogin.debug;

public enum Mood {
  VeryHappy,
  Happy,
  Sad,
  VerySad,
  NotSet
}
