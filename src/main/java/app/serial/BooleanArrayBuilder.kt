/*
 * Collects booleans into a growable array whose result is trimmed to the used size.
 */
package app.serial

class BooleanArrayBuilder : ArrayBuilder() {

    lateinit var items: BooleanArray

    public override var size = 0

    public override fun build(): Any = items.copyOf(size)

    public override fun ensureCapacity(capacity: Int) {
        if (items.size < capacity) {
            // Growth at least doubles: capacity 5 on 4 items gives 8.
            items = items.copyOf(maxOf(items.size * 2, capacity))
        }
    }

}
