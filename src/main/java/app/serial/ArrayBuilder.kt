package app.serial

/**
 * A growable primitive array: its builders keep a size, grow on demand and build a trimmed copy.
 */
abstract class ArrayBuilder {
    abstract var size: Int

    abstract fun build(): Any

    abstract fun ensureCapacity(capacity: Int)
}
