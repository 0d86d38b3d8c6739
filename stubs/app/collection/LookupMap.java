// Stand-in for a Firebase Analytics (measurement) internal named by the first commit's merged SDK code; analytics is accepted and dropped.
package app.collection;

import java.util.HashMap;

public class LookupMap extends HashMap<Object, Object> {
}
