/*
 * Holds one article's id, name, category and folder as plain mutable fields with getters and
 * setters. The no-argument constructor leaves every field null until its setter is called.
 */
package com.quarevio.rhino.model;

/**
 * One wiki article as ArticleAdapter lists and filters it.
 */
public class ArticleModel {
    /**
     * ArticleAdapterTest sets all four fields and checks that a filtered row still returns all
     * four values.
     */
    private String article_id;
    private String article_name;
    private String category;
    private String folder;

    public String getArticle_id() {
        return article_id;
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }

    public String getArticle_name() {
        return article_name;
    }

    public void setArticle_name(String article_name) {
        this.article_name = article_name;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getFolder() {
        return folder;
    }

    public void setFolder(String folder) {
        this.folder = folder;
    }
}
