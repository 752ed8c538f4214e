// Stand-in for a model of GetStream's Java client (io.getstream.client:stream-java, not served): the members this app calls.
package io.getstream.core.models;

import java.util.Date;
import java.util.Map;

/**
 * A reaction (like, comment) of a user on an activity, or on another reaction (its parent); data holds a
 * comment's "text", user the reacting user.
 */
public class Reaction {
    private final String id;
    private final String kind;
    private final String userID;
    private final String activityID;
    private final String parent;
    private final Map<String, Object> data;
    private final Data user;
    private final Date createdAt;

    public Reaction(String id, String kind, String userID, String activityID, String parent, Map<String, Object> data,
            Data user, Date createdAt) {
        this.id = id;
        this.kind = kind;
        this.userID = userID;
        this.activityID = activityID;
        this.parent = parent;
        this.data = data;
        this.user = user;
        this.createdAt = createdAt;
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

    public String getParent() {
        return parent;
    }

    public Map<String, Object> getActivityData() {
        return data;
    }

    public Data getUser() {
        return user;
    }

    public Date getCreatedAt() {
        return createdAt;
    }
}
