// Stand-in for an androidx.webkit internal (R8 name) used by the OMID copy; hands on to the served androidx.webkit.
package boundary;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

public final class InvocationHandlerWrapper implements InvocationHandler {
    private final InvocationHandler handler;

    public InvocationHandlerWrapper(Object delegate) {
        handler = BoundaryInterfaceReflectionUtil.createInvocationHandlerFor(delegate);
    }

    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        return handler.invoke(proxy, method, args);
    }
}
