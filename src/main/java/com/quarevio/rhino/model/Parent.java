package com.quarevio.rhino.model;

import java.util.List;

/**
 * One message of a conversation. created_at is an ISO-8601 date-time; attchAvbFlag is "1" when
 * the message has attachments, which are its children (null when it has none).
 */
public class Parent {
    private String body_text;
    private String agentName;
    private String created_at;
    private String attchAvbFlag;
    private List<Child> children;

    public Parent(String body_text, String agentName, String created_at, String attchAvbFlag,
                  List<Child> children) {
        this.body_text = body_text;
        this.agentName = agentName;
        this.created_at = created_at;
        this.attchAvbFlag = attchAvbFlag;
        this.children = children;
    }

    public String getBody_text() {
        return body_text;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getAttchAvbFlag() {
        return attchAvbFlag;
    }

    public List<Child> getChildren() {
        return children;
    }
}
