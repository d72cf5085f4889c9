package app.json;

import modules.TypeModule;

/**
 * Mutable holder; unset fields keep Java defaults, false or null.
 */
public final class SessionState {
    public boolean firstFlag;
    public boolean secondFlag;
    public boolean thirdFlag;
    public boolean fourthFlag;
    public String firstText;
    public String secondText;
    public FormatMode mode;
    public boolean fifthFlag;
    public boolean sixthFlag;
    public TypeModule module;
}
