/*
 * Abstract type with no members; NoSelection is declared as a subclass of it.
 */
package com.zalrezo.skineditor.activity;

public abstract class EditorSelection {}
