/*
 * Holds one shared Json, built once at class load from FormatOrConfigure.JSON_CONFIGURER.
 */
package com.bravinor.shield.apps;

import app.scan.FormatOrConfigure;

import kotlinx.serialization.json.JsonKt;

import kotlinx.serialization.json.Json;

public abstract class Defaults {
    public static final Json lazyDefault = JsonKt.Json(Json.Default, FormatOrConfigure.JSON_CONFIGURER);
}
