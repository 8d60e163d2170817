/*
 * Holds one shared Format, built once at class load from FormatOrConfigure.CONFIGURE.
 */
package com.bravinor.shield.apps;

import app.scan.FormatOrConfigure;

import o4.PluginExceptions;

import w4.Format;

public abstract class Defaults {
    public static final Format lazyDefault = PluginExceptions.build(FormatOrConfigure.CONFIGURE);
}
