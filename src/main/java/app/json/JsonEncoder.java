package app.json;

import composite.CompositeWriter;

import kotlinx.serialization.encoding.Encoder;

/**
 * Encoder that also exposes its JsonFormat and writes JSON elements directly.
 */
public interface JsonEncoder extends Encoder, CompositeWriter {
    JsonFormat getJsonConfig();

    void writeJsonElement(kotlinx.serialization.json.b_2 element);
}
