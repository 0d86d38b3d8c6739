// Stand-in: Firebase / Play services component internal, R8 name.
package app.collection;

import java.util.HashMap;

public class LookupMap extends HashMap<Object, Object> {
}
