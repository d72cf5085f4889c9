/*
 * Adds nothing to JsonFormat; it forwards both constructor arguments to the superclass
 * constructor.
 */
package app.json;

import modules.TypeModule;

public final class RequestHandler extends JsonFormat {
    public RequestHandler(FormatSettings settings, TypeModule module) {
        super(settings, module);
    }
}
