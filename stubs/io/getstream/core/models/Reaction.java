// Stand-in for a model of GetStream's Java client (io.getstream.client:stream-java, not served): the members this app calls.
package io.getstream.core.models;

/** A reaction (like, comment) of a user on an activity or on another reaction. */
public class Reaction {
    private final String id;
    private final String kind;
    private final String userID;
    private final String activityID;

    public Reaction(String id, String kind, String userID, String activityID) {
        this.id = id;
        this.kind = kind;
        this.userID = userID;
        this.activityID = activityID;
    }

    public String getId() {
        return id;
    }

    public String getKind() {
        return kind;
    }

    public String getUserID() {
        return userID;
    }

    public String getActivityID() {
        return activityID;
    }

}
