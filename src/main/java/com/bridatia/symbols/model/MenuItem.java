/*
 * Immutable holder for one row of text: three strings fixed at construction, of which the adapters
 * show mojiText and StyleAdapter also mojiId.
 */
package com.bridatia.symbols.model;

/**
 * A styled text (mojiId names its style) or a saved row of the mojifav table (mojiId is "fancy"
 * or "symbol").
 */
public class MenuItem {
    public final String id;
    public final String mojiId;
    public final String mojiText;

    public MenuItem(String id, String mojiId, String mojiText) {
        this.id = id;
        this.mojiId = mojiId;
        this.mojiText = mojiText;
    }
}
