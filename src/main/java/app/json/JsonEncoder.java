package app.json;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

/**
 * Encoder that also exposes its Json and writes JSON elements directly.
 */
public interface JsonEncoder extends Encoder, CompositeEncoder {
    Json getJsonConfig();

    void writeJsonElement(JsonElement element);
}
