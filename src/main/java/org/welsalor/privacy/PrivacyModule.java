package org.welsalor.privacy;

import org.welsalor.base.module.BaseModule;

/**
 * Password protection of the app.
 */
public class PrivacyModule extends BaseModule {
}
