package com.galvenix.qrcodegeneratorscanner.data.datasources.create;

/** The template snapshot holder under the name ForegroundViewHolder's no-arg constructor builds. */
public final class CreateEmptyHelper extends cache.TemplateCache {
}
