/*
 * Creates a Jedis connection pool for one host and port, optionally with a password, and runs
 * callbacks on pooled connections.
 */
package ink.organics.lina.redis;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.JedisPool;
import redis.clients.jedis.JedisPoolConfig;

/**
 * 配置redis
 */

public class JedisConfig implements RedisHandler {

    private final JedisPool jedisPool;

    public JedisConfig(String ip, int port) {
        this.jedisPool = new JedisPool(this.getJedisPoolConfig(), ip, port);
    }

    public JedisConfig(String ip, int port, String auth) {
        // The 10000 is the timeout in milliseconds.
        this.jedisPool = new JedisPool(this.getJedisPoolConfig(), ip, port, 10000, auth);
    }

    private JedisPoolConfig getJedisPoolConfig() {
        JedisPoolConfig config = new JedisPoolConfig();
        // Borrowed connections are checked before use.
        config.setTestOnBorrow(true);

        return config;
    }

    public JedisPool getJedisPool() {
        return jedisPool;
    }

    @Override
    public <R> R redisHandler(Handler<Jedis, R> handler) {
        // Closing the Jedis returns it to the pool, even when the handler throws.
        try (Jedis jedis = jedisPool.getResource()) {
            return handler.handler(jedis);
        }
    }
}
