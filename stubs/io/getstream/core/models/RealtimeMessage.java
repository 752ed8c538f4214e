// Stand-in for a model of GetStream's Java client (io.getstream.client:stream-java, not served): the members this app calls.
package io.getstream.core.models;

/** A change pushed to a subscribed feed. */
public class RealtimeMessage {
}
