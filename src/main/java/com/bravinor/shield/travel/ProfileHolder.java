package com.bravinor.shield.travel;

import app.scan.FormatOrConfigure;

import kotlinx.serialization.json.JsonKt;

/** Shared format instance built once from its configuration lambda. */
public abstract class ProfileHolder {
    /**
     * Built once when the class loads and shared by every user.
     */
    public static final kotlinx.serialization.json.Json json = JsonKt.Json(kotlinx.serialization.json.Json.Default, FormatOrConfigure.JSON_CONFIGURER);
}
