package adapters;

import com.google.gson.JsonIOException;

import construction.TypeAdapter;

/** Gson's constructor for a type it may not instantiate: creating one fails with the message. */
public final class FailingAdapter implements TypeAdapter {
    private final String message;

    public FailingAdapter(String message, int kind) {
        this.message = message;
    }

    public Object construct() {
        throw new JsonIOException(message);
    }
}
