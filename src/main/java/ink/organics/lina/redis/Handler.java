/*
 * Generic callback that receives a client and returns a result of type R.
 */
package ink.organics.lina.redis;

public interface Handler<E, R> {

    R handler(E client);

}
