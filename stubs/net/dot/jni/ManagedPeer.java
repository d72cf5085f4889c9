// Stands in for net.dot.jni.ManagedPeer, the .NET for Android (Java.Interop) runtime class that binds
// a Java peer's native methods to its C# type and builds the C# object of a peer made from Java.
// Here the C# side is the host stand-in, host.ManagedHost.
package net.dot.jni;

import host.ManagedHost;

public final class ManagedPeer {
    private ManagedPeer() {
    }

    /** Binds the native methods listed in {@code methods} ("name:signature:connector" lines). */
    public static void registerNativeMembers(Class<?> nativeClass, String methods) {
        ManagedHost.registerNativeMembers(nativeClass, methods);
    }

    /** Builds the C# object of {@code self}, made from Java through the constructor of that signature. */
    public static void construct(Object self, String constructorSignature, Object... arguments) {
        ManagedHost.construct(self, constructorSignature, arguments);
    }
}
