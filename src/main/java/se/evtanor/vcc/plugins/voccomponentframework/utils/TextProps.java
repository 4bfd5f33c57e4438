package se.evtanor.vcc.plugins.voccomponentframework.utils;

import android.content.res.ColorStateList;

/**
 * used for storing data about text
 */

public class TextProps {

	public String text;
	/**
	 * A value of -1 in size, spacing and the line limits means not given; constructors that omit
	 * an argument keep the -1.
	 */
	public int size = -1;
	public int spacing = -1;
	/**
	 * Unless changed, size is read as DP and the font is LIGHT.
	 */
	public SizeType sizeType = SizeType.DP;

	public FontType fontType = FontType.LIGHT;

	/**
	 * -1 leaves the line limits unset; allCaps is off by default.
	 */
	public int maxLines = -1;
	public int minLines = -1;
	public boolean allCaps = false;

	public ColorStateList textColor;

	public TextProps(String text, int size, int spacing, FontType fontType) {
		this.text = text;
		this.size = size;
		this.spacing = spacing;
		this.fontType = fontType;
	}

	public int getSize() {
		return size;
	}

	public int getMaxLines() {
		return maxLines;
	}

	public ColorStateList getTextColor() {
		return textColor;
	}

	public int getSpacing() {
		return spacing;
	}

	public SizeType getSizeType() {
		return sizeType;
	}

	public FontType getFontType() {
		return fontType;
	}

	public int getMinLines() {
		return minLines;
	}

	public String getText() {
		return text;
	}

	public boolean isAllCaps() {
		return allCaps;
	}

	public void setSize(int size) {
		this.size = size;
	}

	public void setAllCaps(boolean allCaps) {
		this.allCaps = allCaps;
	}

	public void setTextColor(ColorStateList textColor) {
		this.textColor = textColor;
	}

	public void setText(String text) {
		this.text = text;
	}

	/**
	 * The colour state list of the text, as setTextColor.
	 */
	public void setColorStateList(ColorStateList colorStateList) {
		this.textColor = colorStateList;
	}

	/**
	 * The colour attribute of the text, the second constructor argument (kept in size).
	 */
	public void setColor(int colorAttr) {
		this.size = colorAttr;
	}

	/**
	 * A colour resource for the text: AbstractComponent.applyTextProps reads it from maxLines.
	 */
	public void setColorRes(int colorRes) {
		this.maxLines = colorRes;
	}

	/**
	 * Centres the text: AbstractComponent.applyTextProps reads it from allCaps.
	 */
	public void setCentered(boolean centered) {
		this.allCaps = centered;
	}

	public TextProps(String text, int size, int spacing) {
		this.text = text;
		this.size = size;
		this.spacing = spacing;
	}

	public TextProps(String text, int spacing) {
		this.text = text;
		this.spacing = spacing;
	}

	public TextProps(String text) {
		this.text = text;
	}

	/**
	 * enum for size types
	 */
	public enum SizeType {
		DP,
		SP
	}

	public enum FontType {
		LIGHT,
		MEDIUM
	}

}
