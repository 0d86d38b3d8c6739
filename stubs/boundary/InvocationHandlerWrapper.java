// Stand-in: androidx.webkit internal, R8 name; hands on to androidx.webkit.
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
