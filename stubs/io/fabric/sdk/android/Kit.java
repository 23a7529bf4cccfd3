// Stand-in for the Fabric crash-report SDK, which is not rebuilt here: base type of a kit.
package io.fabric.sdk.android;

public abstract class Kit {
}
