package com.jallara.care.cache;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.JedisPool;

/**
 * Redis连接池，连接地址由配置给出.
 */
public class RedisPool
{
    private final JedisPool pool;

    /**
     * 构造.
     * @param host Redis服务器地址
     * @param port Redis服务器端口
     */
    public RedisPool(String host, int port)
    {
        pool = new JedisPool(host, port);
    }

    /**
     * 取一个连接执行命令，执行完毕后归还连接. Redis的异常抛给调用者.
     * @param command 命令
     * @return 命令的结果
     */
    public Object run(RedisCommand command)
    {
        Jedis jedis = pool.getResource();
        try {
            return command.execute(jedis);
        } finally {
            jedis.close();
        }
    }

    /**
     * 在一个Redis连接上执行的命令.
     */
    public interface RedisCommand
    {
        Object execute(Jedis jedis);
    }
}
