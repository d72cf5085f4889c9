/*
 * Final JsonFormat subclass that passes its settings and type module straight to the superclass
 * constructor.
 */
package app.json;

import modules.TypeModule;

public final class FallbackRequestHandler extends JsonFormat {
    public FallbackRequestHandler(FormatSettings settings, TypeModule module) {
        super(settings, module);
    }
}
