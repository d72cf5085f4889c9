package app.json;

import composite.CompositeReader;

import kotlinx.serialization.encoding.Decoder;

/**
 * Decoder that also exposes its JsonFormat and current JSON element.
 */
public interface JsonDecoder extends Decoder, CompositeReader {
    JsonFormat getJsonConfig();

    kotlinx.serialization.json.b_2 getJsonElement();
}
