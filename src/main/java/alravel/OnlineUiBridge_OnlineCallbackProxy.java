/*
 * Acts as an InvocationHandler whose invoke passes the proxy, method and arguments to the native
 * n_invoke and returns its result unchanged. The static block registers that method when the class
 * loads.
 */
package alravel;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.ArrayList;

import net.dot.jni.GCUserPeerable;
import net.dot.jni.ManagedPeer;

public class OnlineUiBridge_OnlineCallbackProxy implements GCUserPeerable, InvocationHandler {
    public static final String __md_methods = "n_invoke:(Ljava/lang/Object;Ljava/lang/reflect/Method;[Ljava/lang/Object;)Ljava/lang/Object;:GetInvoke_Ljava_lang_Object_Ljava_lang_reflect_Method_arrayLjava_lang_Object_Handler:Java.Lang.Reflect.IInvocationHandlerInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n";
    private ArrayList refList;

    static {
        // Registration runs once per class load, before any instance can reach n_invoke.
        ManagedPeer.registerNativeMembers(OnlineUiBridge_OnlineCallbackProxy.class, __md_methods);
    }

    public OnlineUiBridge_OnlineCallbackProxy() {
        // Only an instance of this exact class asks ManagedPeer to construct its peer; subclasses
        // skip it.
        if (getClass() == OnlineUiBridge_OnlineCallbackProxy.class) {
            ManagedPeer.construct(this, "()V");
        }
    }

    private native Object n_invoke(Object proxy, Method method, Object[] args);

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        return n_invoke(proxy, method, args);
    }

    @Override
    public void jiAddManagedReference(Object reference) {
        if (this.refList == null) {
            this.refList = new ArrayList();
        }
        // Each added object stays strongly reachable until jiClearManagedReferences empties the
        // list, and duplicates are kept.
        this.refList.add(reference);
    }

    @Override
    public void jiClearManagedReferences() {
        if (this.refList != null) {
            this.refList.clear();
        }
    }
}
