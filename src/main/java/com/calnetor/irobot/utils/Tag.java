package com.calnetor.irobot.utils;

import java.io.Serializable;

/** Id and name of a security, set as a row view's tag and passed on to the detail screen. */
public class Tag implements Serializable {
    private final String id;
    private final String name;

    public Tag(String id, String name) { this.id = id; this.name = name; }
    public String getId() { return id; }
    public String getName() { return name; }
}
