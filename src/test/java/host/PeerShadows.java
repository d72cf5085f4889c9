package host;

import alravel.MpChatBridge_MpChatCallbackProxy;
import alravel.OnlineUiBridge_OnlineCallbackProxy;
import java.lang.reflect.Method;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import weldezo.AiChatBridge_AiChatCallbackProxy;

/**
 * Part of the .NET host stand-in: binds the peers' native n_invoke to the managed side
 * ({@link ManagedHost#invoke}) under Robolectric, as the .NET runtime binds it on a device.
 * Registered for every test in robolectric.properties.
 */
public final class PeerShadows {
    private PeerShadows() {
    }

    @Implements(MpChatBridge_MpChatCallbackProxy.class)
    public static class MpChat {
        @RealObject Object peer;

        @Implementation
        protected Object n_invoke(Object proxy, Method method, Object[] args) {
            return ManagedHost.invoke(peer, proxy, method, args);
        }
    }

    @Implements(OnlineUiBridge_OnlineCallbackProxy.class)
    public static class OnlineUi {
        @RealObject Object peer;

        @Implementation
        protected Object n_invoke(Object proxy, Method method, Object[] args) {
            return ManagedHost.invoke(peer, proxy, method, args);
        }
    }

    @Implements(AiChatBridge_AiChatCallbackProxy.class)
    public static class AiChat {
        @RealObject Object peer;

        @Implementation
        protected Object n_invoke(Object proxy, Method method, Object[] args) {
            return ManagedHost.invoke(peer, proxy, method, args);
        }
    }
}
