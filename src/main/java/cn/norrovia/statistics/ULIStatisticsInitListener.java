/*
 * Reports an outcome through one of two callbacks: success(), or fail with a message.
 */
package cn.norrovia.statistics;

public interface ULIStatisticsInitListener {
    void fail(String msg);

    void success();
}
