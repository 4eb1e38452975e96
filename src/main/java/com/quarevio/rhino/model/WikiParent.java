package com.quarevio.rhino.model;

import java.util.List;

/**
 * One wiki folder with its articles (null when it has none).
 */
public class WikiParent {
    private String folderName;
    private List<WikiChild> children;

    public WikiParent(String folderName, List<WikiChild> children) {
        this.folderName = folderName;
        this.children = children;
    }

    public String getFolderName() {
        return folderName;
    }

    public List<WikiChild> getChildren() {
        return children;
    }
}
