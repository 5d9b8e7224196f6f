/*
 * Keeps one current code per group in Redis; nextCode reads it, asks the group's Rule for the next
 * value and writes that back, so init must run first to store the rules and seed the keys.
 */
package ink.organics.lina.dao.impl;

import ink.organics.lina.dao.CodeDao;
import ink.organics.lina.redis.RedisHandler;
import ink.organics.lina.rule.Rule;

import java.util.Map;

/**
 * Keeps each group's code in Redis, in decimal, under the group's name.
 */
public class RedisCodeDao implements CodeDao {

    private final RedisHandler redisHandler;

    private Map<String, Rule> rules;

    public RedisCodeDao(RedisHandler redisHandler) {
        this.redisHandler = redisHandler;
    }

    @Override
    public void init(Map<String, Rule> rules) {
        this.rules = rules;
        // setnx leaves an existing code untouched, so a repeat init never resets a group.
        rules.forEach((group, rule) -> redisHandler.redisHandler(jedis -> jedis.setnx(group, String.valueOf(rule.getStart()))));
    }

    @Override
    public long getCode(String group) {
        return Long.parseLong(redisHandler.redisHandler(jedis -> jedis.get(group)));
    }

    @Override
    public synchronized long nextCode(String group) {
        // synchronized covers the separate get and set only within this instance.
        long code = rules.get(group).next(getCode(group));
        addCodeGroup(group, code);
        return code;
    }

    @Override
    public void addCodeGroup(String group, long maxCode) {
        redisHandler.redisHandler(jedis -> jedis.set(group, String.valueOf(maxCode)));
    }

    @Override
    public boolean exists(String group) {
        return redisHandler.redisHandler(jedis -> jedis.exists(group));
    }
}
