/*
 * An empty final class with no fields, methods or declared constructor.
 */
package se.evtanor.vcc.ui.fragments.postlogin.addcar.inputnickname;

public final class NicknameInputScreen {}
