/*
 * Declares storage for per-group code counters: set up from rules, read, advance, add groups, and
 * check groups.
 */
package ink.organics.lina.dao;

import ink.organics.lina.rule.Rule;

import java.util.Map;

public interface CodeDao {
    void init(Map<String, Rule> rules);

    long getCode(String group);

    long nextCode(String group);

    void addCodeGroup(String group, long maxCode);

    boolean exists(String group);
}
