// Stand-in: Firebase / Play services component internal, R8 name.
package app.network;

public class ResponseCallback {
}
