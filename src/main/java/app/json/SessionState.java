/*
 * Plain mutable holder for six boolean flags, two strings, a class discriminator mode and a
 * serializers module; it has no behavior, and every field starts as Java's false or null.
 */
package app.json;

import kotlinx.serialization.json.ClassDiscriminatorMode;
import kotlinx.serialization.modules.SerializersModule;

public final class SessionState {
    public boolean firstFlag;
    public boolean secondFlag;
    public boolean thirdFlag;
    public boolean fourthFlag;
    public String firstText;
    public String secondText;
    public ClassDiscriminatorMode mode;
    public boolean fifthFlag;
    public boolean sixthFlag;
    public SerializersModule module;
}
