/*
 * Hands out one shared no-op logger for every name, so any logging through it is discarded.
 */
package org.slf4j.impl;

import org.slf4j.ILoggerFactory;
import org.slf4j.Logger;
import org.slf4j.helpers.NOPLogger;

/**
 * NOP implementation of {@link ILoggerFactory}.
 */
public class NOPLoggerFactory implements ILoggerFactory {

    @Override
    public Logger getLogger(String name) {
        return NOPLogger.NOP_LOGGER;
    }

}
