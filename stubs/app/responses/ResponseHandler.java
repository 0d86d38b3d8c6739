// Stand-in: Firebase / Play services component internal, R8 name.
package app.responses;

public class ResponseHandler {
}
