package com.galvenix.qrcodegeneratorscanner.data.datasources.create;

import com.galvenix.qrcodegeneratorscanner.data.models.create.Template;

import java.lang.reflect.Type;

import json.JsonParser;

/** Parses the template JSON stored with a saved template. */
public final class TemplateConverter {
    public final JsonParser gson = new JsonParser();
    /**
     * Template has no type parameters, so its class serves as the Gson type.
     */
    public final Type templateType = Template.class;
}
