package com.zalrovo.jcommandlib.api.engine;

public interface Engine extends Runnable {

    /**
     * Start the engine
     */
    public void start();

    /**
     * Shutdown the engine (and thus thread, if any associated)
     */
    public void shutdown();

    /**
     * Delay and period are boxed, so callers must allow for null.
     */
    public Long getDelay();

    public Long getPeriod();

    public boolean isSync();

}
