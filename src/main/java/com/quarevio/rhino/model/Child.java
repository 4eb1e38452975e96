package com.quarevio.rhino.model;

/**
 * One attachment of a conversation message.
 */
public class Child {
    private String name;

    public Child(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
