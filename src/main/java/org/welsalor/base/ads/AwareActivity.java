package org.welsalor.base.ads;

// Activities implementing this don't show the remove-ads button on the banner
public interface AwareActivity {
}
