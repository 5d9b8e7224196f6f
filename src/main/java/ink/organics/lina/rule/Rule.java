/*
 * Defines how a code advances, how it is rendered as text, and its start value.
 */
package ink.organics.lina.rule;

public interface Rule {
    long next(long code);

    String format(long code);

    long getStart();
}
