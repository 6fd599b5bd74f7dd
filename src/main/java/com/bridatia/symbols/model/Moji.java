/*
 * Immutable id, text and category; TabListFragment filters on mojiCat, and being Serializable lets
 * whole lists of these ride in a Bundle.
 */
package com.bridatia.symbols.model;

import java.io.Serializable;

/**
 * One row of the moji table (text-art), or one symbol of the symbols table with an empty category.
 */
public class Moji implements Serializable {
    public final int id;
    public final String mojiText;
    public final String mojiCat;

    public Moji(int id, String mojiText, String mojiCat) {
        this.id = id;
        this.mojiText = mojiText;
        this.mojiCat = mojiCat;
    }
}
