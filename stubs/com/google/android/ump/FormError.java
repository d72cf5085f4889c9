// Stand-in for the User Messaging Platform's com.google.android.ump.FormError: why a consent step
// failed, read through its message.
package com.google.android.ump;

public class FormError {
    private final String message;

    public FormError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
