package com.app.io;

import java.io.InputStream;

/**
 * Content read as a stream, as text or as entries.
 */
public interface ContentSource {
    InputStream getStream();

    String getText();

    String[] getEntries();
}
