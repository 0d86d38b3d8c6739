// Stand-in for an R8-merged class under a billing-params name; the code uses its Gson role: an object constructor that fails with the given message.
package params;

import com.google.gson.JsonIOException;

import construction.TypeAdapter;

public final class AcknowledgeParams implements TypeAdapter {
    private final String message;

    public AcknowledgeParams(String message, int kind) {
        this.message = message;
    }

    public Object construct() {
        throw new JsonIOException(message);
    }
}
