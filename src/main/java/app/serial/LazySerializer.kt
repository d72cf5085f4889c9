/*
 * Serializes any value as an empty structure using the Unit descriptor, and deserializes to Unit.
 */
package app.serial

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class LazySerializer : KSerializer<Any> {
    /**
     * PUBLICATION may run the initializer on several threads at once, but every caller sees the
     * first stored descriptor.
     */
    val descriptorHolder = lazy(LazyThreadSafetyMode.PUBLICATION, { Unit.serializer().descriptor })
    override val descriptor: SerialDescriptor
        get() = descriptorHolder.value
    override fun serialize(encoder: Encoder, @Suppress("UNUSED_PARAMETER") value: Any) {
        // The value is never written; only an empty structure is opened and closed.
        encoder.beginStructure(descriptor).endStructure(descriptor)
    }
    override fun deserialize(decoder: Decoder): Any {
        val composite = decoder.beginStructure(descriptor)
        // Accepts only an empty structure; any element index in the input throws
        // SerializationException.
        when (val index = composite.decodeElementIndex(descriptor)) {
            DECODE_DONE -> {/* do nothing */}
            else -> throw SerializationException("Unexpected index $index")
        }
        composite.endStructure(descriptor)
        return Unit
    }
}
