/*
 * Converts between JSON and objects with one shared Gson instance whose JSON key can be set per
 * field.
 */
package json;

import com.galvenix.qrcodegeneratorscanner.data.models.create.Template;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

import a4.b_2;

/** The app's Gson facade; fields marked with a4.b_2 keep their JSON names. */
public final class JsonParser {
    /**
     * For each field the name in an a4.b_2 annotation wins; without one the Java field name is
     * used as is, e.g. an unannotated field title maps to key "title".
     */
    private final Gson gson = new GsonBuilder().setFieldNamingStrategy(field -> {
        b_2 name = field.getAnnotation(b_2.class);
        return name != null ? name.value() : field.getName();
    }).create();

    public Object fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }

    /**
     * Without a type the text is read as a Template.
     */
    public Object fromJson(String json) {
        return fromJson(json, Template.class);
    }

    public String toJson(Object value) {
        return gson.toJson(value);
    }
}
