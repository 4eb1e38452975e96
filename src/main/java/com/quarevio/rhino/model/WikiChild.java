package com.quarevio.rhino.model;

/**
 * One article in a wiki folder.
 */
public class WikiChild {
    private String title;

    public WikiChild(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
