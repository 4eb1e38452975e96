package com.quarevio.rhino.model;

/**
 * One ticket. upd_at is an ISO-8601 date-time; status is the status code, "2" to "5".
 */
public class UpdTicketModel {
    private String id;
    private String subject;
    private String upd_at;
    private String status;

    public UpdTicketModel(String id, String subject, String upd_at, String status) {
        this.id = id;
        this.subject = subject;
        this.upd_at = upd_at;
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public String getSubject() {
        return subject;
    }

    public String getUpd_at() {
        return upd_at;
    }

    public String getStatus() {
        return status;
    }
}
