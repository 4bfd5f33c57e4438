/*
 * Holds one int constant, menu_article, inlined into callers at compile time.
 */
package app.support.resources;

public final class MenuRes {
	public static final int menu_article = 2131689474;
}
