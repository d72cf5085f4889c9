// Stand-in for Filament's utils.Utils: there is no native library to load.
package com.google.android.filament.utils

object Utils {
    fun init() {}
}
