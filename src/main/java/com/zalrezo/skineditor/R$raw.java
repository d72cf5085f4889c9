/*
 * Holds four consecutive raw resource identifiers, 2131558407 through 2131558410, one per
 * sample_skin_ entry.
 */
package com.zalrezo.skineditor;

public final class R$raw {
	public static final int sample_skin_1 = 2131558407;
	public static final int sample_skin_2 = 2131558408;
	public static final int sample_skin_3 = 2131558409;
	public static final int sample_skin_4 = 2131558410;
}
