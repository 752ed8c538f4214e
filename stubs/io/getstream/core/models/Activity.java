// Stand-in for a model of GetStream's Java client (io.getstream.client:stream-java, not served): the members this app calls.
package io.getstream.core.models;

import java.util.Date;
import java.util.Map;

/** A feed activity: actor and object are references ("SU:id", a text or a url). */
public class Activity {
    private final String id;
    private final String actor;
    private final String verb;
    private final String object;
    private final Date time;
    private final Map<String, Object> extra;

    public Activity(String id, String actor, String verb, String object, Date time, Map<String, Object> extra) {
        this.id = id;
        this.actor = actor;
        this.verb = verb;
        this.object = object;
        this.time = time;
        this.extra = extra;
    }

    public String getID() {
        return id;
    }

    public String getActor() {
        return actor;
    }

    public String getVerb() {
        return verb;
    }

    public String getObject() {
        return object;
    }

    public Date getTime() {
        return time;
    }

    public Map<String, Object> getExtra() {
        return extra;
    }
}
