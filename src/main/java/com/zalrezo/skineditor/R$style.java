/*
 * Holds a single style resource identifier as an inline int constant.
 */
package com.zalrezo.skineditor;

public final class R$style {
	public static final int Theme_SkinEditor = 2131689747;
}
