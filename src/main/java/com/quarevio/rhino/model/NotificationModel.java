/*
 * Holds a notification's title and message, both fixed at construction because no setters exist.
 */
package com.quarevio.rhino.model;

/**
 * One notification with its title and message.
 */
public class NotificationModel {
    private String title;
    private String message;

    public NotificationModel(String title, String message) {
        this.title = title;
        this.message = message;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }
}
