package com.bravinor.shield.travel;

import o3.e_2;

import o4.c_2;

/** Shared format instance built once from its configuration lambda. */
public abstract class ProfileHolder {
    /**
     * Built once when the class loads and shared by every user.
     */
    public static final w4.e_2 json = c_2.c(e_2.i);
}
