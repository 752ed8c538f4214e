// Stand-in for a model of GetStream's Java client (io.getstream.client:stream-java, not served): the members this app calls.
package io.getstream.core.models;

import java.util.List;

/** A change pushed to a subscribed feed: the activities added to it and the ids of those removed. */
public class RealtimeMessage {
    private final String feed;
    private final List<Activity> newActivities;
    private final List<String> deleted;

    public RealtimeMessage(String feed, List<Activity> newActivities, List<String> deleted) {
        this.feed = feed;
        this.newActivities = newActivities;
        this.deleted = deleted;
    }

    public String getFeed() {
        return feed;
    }

    public List<Activity> getNewActivities() {
        return newActivities;
    }

    public List<String> getDeleted() {
        return deleted;
    }
}
