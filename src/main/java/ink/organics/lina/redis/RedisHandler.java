/*
 * Runs a callback with a Jedis connection and returns the callback's result.
 */
package ink.organics.lina.redis;

import redis.clients.jedis.Jedis;

public interface RedisHandler {
    <R> R redisHandler(Handler<Jedis, R> handler);
}
