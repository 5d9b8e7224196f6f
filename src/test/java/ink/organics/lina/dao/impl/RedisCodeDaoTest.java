/*
 * Walks one group through seeding, advancing, overwriting and re-initialising against a live
 * Redis, using a Rule that cycles 1, 2, 3.
 */
package ink.organics.lina.dao.impl;

import ink.organics.lina.redis.JedisConfig;
import ink.organics.lina.rule.Rule;
import org.junit.Test;

import java.util.Collections;
import java.util.Map;

import static org.junit.Assert.*;

/**
 * Tests RedisCodeDao on Redis at localhost:6379.
 */
public class RedisCodeDaoTest {

    @Test
    public void keepsOneCodePerGroup() {
        JedisConfig redis = new JedisConfig("localhost", 6379);
        String group = "lina";
        // Deleting the key first makes the exists check and the seed of 2 hold on every run.
        redis.redisHandler(jedis -> jedis.del(group));
        Rule rule = new Rule() {
            public long next(long code) { return code % 3 + 1; }
            public String format(long code) { return "" + code; }
            public long getStart() { return 2; }
        };
        Map<String, Rule> rules = Collections.singletonMap(group, rule);
        RedisCodeDao dao = new RedisCodeDao(redis);

        assertFalse(dao.exists(group));
        dao.init(rules);
        assertEquals(3, dao.nextCode(group));
        assertEquals(1, dao.nextCode(group));
        dao.addCodeGroup(group, 8);
        // After the overwrite to 8, the next code is 8 % 3 + 1 = 3.
        assertEquals(3, dao.nextCode(group));
        // The second init keeps 3 because setnx skips a key that is already present.
        dao.init(rules);
        assertEquals(3, dao.getCode(group));
        assertTrue(dao.exists(group));
    }
}
