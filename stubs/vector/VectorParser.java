// Vector-drawable parser stand-in (VectorMaster-style): parse state the app's shape factory fills in.
package vector;

import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;

import vectormodel.VectorElement;

public final class VectorParser {
    public boolean pathOption;
    public float scale, strokeScale;
    public int tintColor, resourceId, width, height;
    public XmlResourceParser parser;
    public VectorElement vector;

    public static int indexOfAttribute(XmlPullParser parser, String name) {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            if (name.equals(parser.getAttributeName(i))) return i;
        }
        return -1;
    }
}
