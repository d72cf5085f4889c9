package app.json;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

/**
 * Decoder that also exposes its Json and current JSON element.
 */
public interface JsonDecoder extends Decoder, CompositeDecoder {
    Json getJsonConfig();

    JsonElement getJsonElement();
}
