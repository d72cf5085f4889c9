/*
 * Kinds 0 and 1 return the list itself, and other kinds return items[2] as an Int.
 */
package app.ui

import kotlin.jvm.internal.Lambda

class ValueSupplier(
    val items: List<Any?>,
    val kind: Int,
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any = when (kind) {
        0, 1 -> items
        else -> items[2] as Int
    }
}
