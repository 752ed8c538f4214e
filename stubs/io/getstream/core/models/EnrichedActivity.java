// Stand-in for a model of GetStream's Java client (io.getstream.client:stream-java, not served): the members this app calls.
package io.getstream.core.models;

import java.util.Date;
import java.util.List;
import java.util.Map;

/** A feed activity with its actor and object resolved, and its reactions. */
public class EnrichedActivity {
    private final String id;
    private final Data actor;
    private final Data object;
    private final Date time;
    private final Map<String, Object> extra;
    private final Map<String, Number> reactionCounts;
    private final Map<String, List<Reaction>> ownReactions;

    public EnrichedActivity(String id, Data actor, Data object, Date time, Map<String, Object> extra,
            Map<String, Number> reactionCounts, Map<String, List<Reaction>> ownReactions) {
        this.id = id;
        this.actor = actor;
        this.object = object;
        this.time = time;
        this.extra = extra;
        this.reactionCounts = reactionCounts;
        this.ownReactions = ownReactions;
    }

    public String getID() {
        return id;
    }

    public Data getActor() {
        return actor;
    }

    public Data getObject() {
        return object;
    }

    public Date getTime() {
        return time;
    }

    public Map<String, Object> getExtra() {
        return extra;
    }

    public Map<String, Number> getReactionCounts() {
        return reactionCounts;
    }

    public Map<String, List<Reaction>> getOwnReactions() {
        return ownReactions;
    }
}
