// Stand-in for an outside library's stream-source interface, which no registry here serves.
package e.a.a.a.a.e;

import java.io.InputStream;

public interface StreamSource {
    InputStream getStream();

    String getText();

    String[] getEntries();

    long getLength();
}
