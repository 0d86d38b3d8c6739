// Stand-in for a Firebase / DataTransport internal (R8 name) reached only by merged SDK code; events are accepted and dropped.
package inject;

public interface Provider {
    Object get();
}
