// Stand-in for a model of GetStream's Java client (io.getstream.client:stream-java, not served): the members this app calls.
package io.getstream.core.models;

import java.util.Map;

/** A user or an object: its id and its data. */
public class Data {
    private final String id;
    private final Map<String, Object> data;

    public Data(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data;
    }

    public String getID() {
        return id;
    }

    public Map<String, Object> getData() {
        return data;
    }
}
