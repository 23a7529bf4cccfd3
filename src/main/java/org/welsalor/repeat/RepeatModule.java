package org.welsalor.repeat;

import org.welsalor.base.module.BaseModule;

/**
 * Repeating schedules.
 */
public class RepeatModule extends BaseModule {
}
