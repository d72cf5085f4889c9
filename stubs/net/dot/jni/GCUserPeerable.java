// Stands in for net.dot.jni.GCUserPeerable, the .NET for Android (Java.Interop) runtime interface of
// a Java peer whose C# object holds Java references on its behalf.
package net.dot.jni;

public interface GCUserPeerable {
    void jiAddManagedReference(Object reference);

    void jiClearManagedReferences();
}
