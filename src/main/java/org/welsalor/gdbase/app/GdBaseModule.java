package org.welsalor.gdbase.app;

import org.welsalor.base.module.BaseModule;

/**
 * The page framework; it needs no start-up work.
 */
public class GdBaseModule extends BaseModule {
}
