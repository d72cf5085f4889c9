// Stands in for the C# side of the .NET game host (not in this repository): the managed objects
// behind the Java peers (alravel.*Proxy, weldezo.*Proxy). A bound native method of a peer reaches
// this class, which prints the call as the C# object receives it.
package host;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class ManagedHost {
    /** Where the managed side prints the calls it receives. */
    public static volatile PrintStream out = System.out;

    private static final Map<Class<?>, List<String>> NATIVE_MEMBERS = new ConcurrentHashMap<>();
    private static final Map<Object, String> PEERS = Collections.synchronizedMap(new WeakHashMap<>());

    private ManagedHost() {
    }

    public static void registerNativeMembers(Class<?> nativeClass, String methods) {
        List<String> members = new ArrayList<>();
        for (String line : methods.split("\n")) {
            String[] parts = line.split(":");
            if (parts.length >= 2) {
                members.add(parts[0] + parts[1]);
            }
        }
        NATIVE_MEMBERS.put(nativeClass, members);
    }

    public static void construct(Object self, String constructorSignature, Object... arguments) {
        PEERS.put(self, self.getClass().getSimpleName() + constructorSignature);
    }

    /**
     * A peer's native n_invoke, as the runtime dispatches it to the C# IInvocationHandler.Invoke:
     * prints the call and answers Object's methods for the proxy (other methods get their type's default).
     */
    public static Object invoke(Object peer, Object proxy, Method method, Object[] args) {
        List<String> members = NATIVE_MEMBERS.get(peer.getClass());
        if (members == null || !members.contains(
                "n_invoke(Ljava/lang/Object;Ljava/lang/reflect/Method;[Ljava/lang/Object;)Ljava/lang/Object;")) {
            throw new UnsatisfiedLinkError(peer.getClass().getName() + ".n_invoke is not registered");
        }
        if (!PEERS.containsKey(peer)) {
            throw new IllegalStateException("no managed object for " + peer.getClass().getName());
        }
        out.println("managed " + peer.getClass().getSimpleName() + ".Invoke: "
                + method.getDeclaringClass().getSimpleName() + "." + method.getName() + describeArgs(args));
        return answer(proxy, method, args);
    }

    /** What an InvocationHandler answers that does no more than take note of the call. */
    public static Object answer(Object proxy, Method method, Object[] args) {
        switch (method.getName()) {
            case "equals":
                return proxy == args[0];
            case "hashCode":
                return System.identityHashCode(proxy);
            case "toString":
                return name(proxy);
            default:
                Class<?> type = method.getReturnType();
                return type.isPrimitive() && type != void.class ? Array.get(Array.newInstance(type, 1), 0) : null;
        }
    }

    /** A proxy's name: its interface and identity. */
    private static String name(Object proxy) {
        return proxy.getClass().getInterfaces()[0].getSimpleName() + "@"
                + Integer.toHexString(System.identityHashCode(proxy));
    }

    public static String describeArgs(Object[] args) {
        StringBuilder text = new StringBuilder("(");
        for (int i = 0; args != null && i < args.length; i++) {
            text.append(i > 0 ? ", " : "").append(describe(args[i]));
        }
        return text.append(")").toString();
    }

    public static String describe(Object value) {
        if (value instanceof CharSequence) {
            // A long text (a Base64 image) shows its start and its length.
            String text = value.toString();
            return text.length() <= 200 ? "\"" + text + "\""
                    : "\"" + text.substring(0, 60) + "…\" (" + text.length() + " chars)";
        }
        if (value != null && java.lang.reflect.Proxy.isProxyClass(value.getClass())) {
            // Named without calling its toString, which a peer would hand to the managed side.
            return name(value);
        }
        if (value instanceof android.os.Bundle) {
            Map<String, String> items = new java.util.TreeMap<>();
            for (String key : ((android.os.Bundle) value).keySet()) {
                items.put(key, describe(((android.os.Bundle) value).get(key)));
            }
            return "Bundle" + items;
        }
        if (value instanceof byte[]) {
            return "byte[" + ((byte[]) value).length + "]";
        }
        if (value != null && value.getClass().isArray()) {
            List<String> items = new ArrayList<>();
            for (int i = 0; i < Array.getLength(value); i++) {
                items.add(describe(Array.get(value, i)));
            }
            return items.toString();
        }
        return String.valueOf(value);
    }
}
