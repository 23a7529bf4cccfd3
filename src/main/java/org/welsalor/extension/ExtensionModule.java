package org.welsalor.extension;

import org.welsalor.base.module.BaseModule;

/**
 * Room for extensions; none is part of this app.
 */
public class ExtensionModule extends BaseModule {
}
