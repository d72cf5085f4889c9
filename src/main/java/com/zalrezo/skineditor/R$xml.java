/*
 * Holds a single xml resource identifier, skineditor_file_paths, as an int constant.
 */
package com.zalrezo.skineditor;

public final class R$xml {
	public static final int skineditor_file_paths = 2131820549;
}
